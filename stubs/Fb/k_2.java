// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Visitor id type.
package Fb;

public enum k_2 { UUID, ADVERTISING_ID, CUSTOM }
