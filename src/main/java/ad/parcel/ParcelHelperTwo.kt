/*
 * Defines a class with no members, so it holds no state.
 */
package ad.parcel

class ParcelHelperTwo
{
}
