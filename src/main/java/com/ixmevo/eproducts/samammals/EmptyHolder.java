/*
 * Declares a final class with no members, state or behaviour.
 */
package com.ixmevo.eproducts.samammals;

public final class EmptyHolder
{

}
