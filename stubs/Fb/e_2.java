// Piano Analytics SDK (not served by the registry): plain stand-in that lets the code run; see README. Offline storage mode.
package Fb;

public enum e_2 { ALWAYS, REQUIRED, NEVER }
