/*
 * Makes a instantiable, passing the object and index straight through.
 */
package androidx.constraintlayout.compose

class e(cclCode: androidx.constraintlayout.core.parser.CLObject, anchorName: Int) :
    a(cclCode, anchorName)
