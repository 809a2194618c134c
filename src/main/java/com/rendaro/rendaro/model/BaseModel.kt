package com.rendaro.rendaro.model

// Common parent of the server models
open class BaseModel
