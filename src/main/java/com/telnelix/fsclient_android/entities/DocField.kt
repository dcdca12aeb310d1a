package com.telnelix.fsclient_android.entities

/**
 * Only items and value are mutable, so a form edit can change them while the type, name and
 * position stay fixed.
 */
data class DocField(
        val data_type:Int, //Тип данных в поле  "0-строка   1- Ф/И/О   2-дата   3-телефон   4-паспорт   5-цифры и число (целое положительное)   6 - цифры и число (целое)   7-цифры и число с десятичной точкой   8-цифры и число"
        val drv_id: Int,
        val is_accepted:Int, //Статус поля

        var items:List<Item>,

        val name: String, //Название поля в документе
        val not_null : Int, // 1- Обязательное 0 - Необязательное
        val position:Int, //позиция поля
        var value:String //Значение поля
       )
