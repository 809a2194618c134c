package com.rendaro.rendaro.ui.bro.main.fragments.catalogs

import com.rendaro.rendaro.api.RendaroService
import com.rendaro.rendaro.api.RetrofitManager
import com.rendaro.rendaro.ui.bro.main.fragments.BroListViewModelFactory

// Makes the catalogue list's view model with the given service
class CatalogsViewModelFactory(service: RendaroService = RendaroService(RetrofitManager.retrofit)) :
    BroListViewModelFactory(service)
