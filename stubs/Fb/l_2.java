// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Visitor storage mode.
package Fb;

public enum l_2 { FIXED, RELATIVE }
