package com.rendaro.rendaro.api

// Names of the filter groups the search bottom sheet builds itself
enum class BOTTOMSHEET(val get: String) {
    UST_KATEGORI("Üst Kategori"), ALT_KATEGORI("Alt Kategori"), TUM_URUNLER("Tüm Ürünler"), FIYAT("Fiyatı")
}

// Codes of the top categories in the category tree
enum class CATEGORIES(val get: String) {
    ELEKTRONIK("1"), KOZMETIK_KISISEL_BAKIM("2"), SPOR_OUTDOOR("3"), ANNE_BEBEK_OYUNCAK("4"), EV_OFIS_YASAM("5"),
    YAPIMARKET_OTO_BAHCE("6"), SAAT_GIYIM_AKSESUAR("7"), SUPERMARKET("8"), HOBI_KITAP_MUZIK("9"), CARS("10")
}

// Filter group names as the server sends them
enum class FILTERCATEGORY(val get: String) {
    URUN_PUANI("Ürün Puanı"), FIYATI("Fiyatı"), RENK("Renk"), SATICI("Satıcı"), MARKASI("Markası")
}

// Bundle keys of the search bottom sheet's saved state
enum class INSTANCESTATE(val get: String) {
    SUPER_STATE("superState"), IS_INITED("isInited")
}

// Action types that tell the sort view which list it sorts
enum class SORTADAPTER(val sort: String) {
    SEARCH_SORT("searchSort"), FOLLOW_SORT("followSort"), PCI_SORT("pciSort")
}

// Titles of the product rows that get the brochure LED
enum class SPECIAL(val title: String) {
    CHEAPER_BROCHURES("Aktüelde Daha Ucuz"), BROCHURES("Aktüelde")
}

// Fast filter chips that open a sheet instead of filtering
enum class TOPFILTER(val get: String) {
    SATICI("Satıcı"), TUMFILTRELER("Tüm Filtreler"), MARKA("Marka")
}
