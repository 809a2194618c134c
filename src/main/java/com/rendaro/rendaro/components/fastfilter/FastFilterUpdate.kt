package com.rendaro.rendaro.components.fastfilter

/** Told when a chip of a "pci" fast filter is toggled. */
interface FastFilterUpdate {
    fun updateSelected(code: String?, selected: Boolean)
}
