package blankcheck

class BlankPairValidator: (List<Pair<String, Number>>) -> Int? {

    companion object{
        val instance = BlankPairValidator()
    }

    // Returns the second pair's number only when both pairs' texts are blank.
    override fun invoke(value: List<Pair<String, Number>>): Int? {
        // Indexes 0 and 1 are read directly, so a list shorter than two throws.
        val valid = value[0].first.isBlank() && value[1].first.isBlank()
        return if (valid) value[1].second.toInt() else null
    }
}
