package com.telnelix.fsclient_android.entities

/**
 * RES_DATA is typed String, so the array it carries must be parsed separately.
 */
data class DocForm(
        val RES_DATA: String,       //"RES_DATA": Данные в виде массива
        val RES_ID: Int,            //"RES_ID": Числовой код ответа                        (итоговой классификации)
        val RES_TEXT: String       //"RES_TEXT": Текст описания ответа
)
