package listeners

/**
 * Called with the id of the part of the house the user tapped on the house plan.
 */
interface HouseSelectionListener {

    fun onHouseSelected(houseId: Int)
}
