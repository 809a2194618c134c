/*
 * Loads the category tree as JSON. It prefers the app-private file categoryTree.json, which
 * writeFile stores, and falls back to the raw resource R.raw.ct when reading the file yields an
 * empty string. Gson parses the text into a Category array. fillCategoryList then assigns icons by
 * category code, drops null entries, appends a fixed brochure entry and publishes the result
 * through the categoryList LiveData. readFile runs synchronously and uses LiveData's value setter,
 * which must be called on the main thread; data passed to writeFile is picked up by later readFile
 * calls.
 */
package com.rendaro.rendaro.helper

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.rendaro.rendaro.R
import com.rendaro.rendaro.api.CATEGORIES
import com.rendaro.rendaro.model.Category
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StringWriter
import java.io.Writer
import java.util.ArrayList

class MenuJsonHelper(var context: Context) {

    /**
     * Observers receive the list that fillCategoryList builds on each readFile call.
     */
    var categoryList = MutableLiveData<List<Category>>()

    fun writeFile(data: String) : Boolean {
        return try {
            // MODE_PRIVATE replaces any existing file contents instead of appending to them.
            val outputStreamWriter = OutputStreamWriter(context.openFileOutput("categoryTree.json", Context.MODE_PRIVATE))
            outputStreamWriter.use { it.write(data) }
            true
        } catch (e: IOException) {
            AppHelper.logDiagnostic("Menu JSON Problem: Client could not write to file " + e + " data: " + data)
            false
        }
    }

    fun readFile() {
        var data: String = readFromFile()
        // An empty string covers a missing file, a read error and an empty file; all three fall
        // back to the bundled resource.
        if (data.isEmpty()) {
            data  = readFromResource()
        }
        val gson = Gson()
        // If Gson throws, this ten-slot array of nulls is kept. fillCategoryList then skips every
        // slot, and the published list holds only the brochure entry.
        var array = arrayOfNulls<Category>(10)
        try {
            array = gson.fromJson(data, Array<Category?>::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fillCategoryList(array)
    }

    private fun readFromFile(): String {
        var ret = ""
        try {
            val inputStream = context.openFileInput("categoryTree.json")
            if (inputStream != null) {
                val inputStreamReader = InputStreamReader(inputStream)
                val bufferedReader = BufferedReader(inputStreamReader)
                var receiveString: String?
                val stringBuilder = StringBuilder()
                try {
                    while (bufferedReader.readLine().also { receiveString = it } != null) {
                        // Each line is prefixed with "\n", so the text starts with a newline and
                        // loses its original line endings. Gson ignores that whitespace.
                        stringBuilder.append("\n").append(receiveString)
                    }
                } finally {
                    inputStream.close()
                }
                ret = stringBuilder.toString()
            }
        } catch (e: FileNotFoundException) {
            Log.e("login activity", "File not found: $e")
        } catch (e: IOException) {
            Log.e("login activity", "Can not read file: $e")
        }
        return ret
    }

    private fun readFromResource(): String {
        // The resource is decoded as UTF-8 and copied in chunks of 1024 characters. If an error
        // occurs, whatever was read so far is returned.
        val resourceReader: InputStream = context.resources.openRawResource(R.raw.ct)
        val writer: Writer = StringWriter()
        val buffer = CharArray(1024)
        try {
            val reader = BufferedReader(InputStreamReader(resourceReader, "UTF-8"))
            var n: Int
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                resourceReader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return writer.toString()
    }

    fun fillCategoryList(categories: Array<Category?>) {
        // This local list shadows the categoryList property, which is assigned only at the end.
        val categoryList: MutableList<Category> = ArrayList()
        for (i in categories.indices) {
            val code = categories[i]?.code
            // A code that matches none of the CATEGORIES entries leaves the category's
            // imageResourceId unchanged.
            when (code) {
                CATEGORIES.ELEKTRONIK.get -> categories[i]?.imageResourceId = R.drawable.ic_elektronik
                CATEGORIES.KOZMETIK_KISISEL_BAKIM.get -> categories[i]?.imageResourceId = R.drawable.ic_kozmetik
                CATEGORIES.SPOR_OUTDOOR.get -> categories[i]?.imageResourceId = R.drawable.ic_spor
                CATEGORIES.ANNE_BEBEK_OYUNCAK.get -> categories[i]?.imageResourceId = R.drawable.ic_annebebek
                CATEGORIES.EV_OFIS_YASAM.get -> categories[i]?.imageResourceId = R.drawable.ic_evofis
                CATEGORIES.YAPIMARKET_OTO_BAHCE.get -> categories[i]?.imageResourceId = R.drawable.ic_yapimarket
                CATEGORIES.SAAT_GIYIM_AKSESUAR.get -> categories[i]?.imageResourceId = R.drawable.ic_saatgiyim
                CATEGORIES.SUPERMARKET.get -> categories[i]?.imageResourceId = R.drawable.ic_market
                CATEGORIES.HOBI_KITAP_MUZIK.get -> categories[i]?.imageResourceId = R.drawable.ic_game_menu
                CATEGORIES.CARS.get -> categories[i]?.imageResourceId = R.drawable.ic_cars
            }
            // Null slots, from the JSON or from the fallback array, are left out of the list.
            categories[i]?.let { categoryList.add(it) }
        }
        // The brochure entry has no code and is always appended last, after the parsed categories.
        val brochure = Category()
        brochure.name = "Market Broşürleri"
        brochure.imageResourceId = R.drawable.ic_brochure
        categoryList.add(brochure)
        this.categoryList.value = categoryList
    }
}
