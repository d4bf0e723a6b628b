/*
 * Bundles clock checks, date getters, exception throwers and empty loops around one private int,
 * plus static printers. Each instance method toggles state by XOR with its own constant before
 * doing anything else. It then prints a three-way comparison of successive currentTimeMillis
 * reads, returns the current time as a new Date, throws a RuntimeException wrapping a checked
 * "Failed" exception, or runs an empty ten-step loop. The static print methods write "Hello" and
 * touch no state. Methods are independent of one another, so their order only affects output, not
 * state.
 */
package com.elvedor.android.mmjy.timing15;

import java.util.Date;

public class ClockHelper {
    /**
     * Each instance holds its own value, starting at 0, and XOR makes every toggle reversible.
     * checkClockMonotonic (0x60) then checkClockDrift (0x1a) gives 0x7a, and calling
     * checkClockDrift again returns state to 0x60.
     */
    private int state;

    /**
     * Takes start, then compares it with two further reads. Less-than prints the backwards
     * message, an equal later read prints the standing-still message, and anything else prints the
     * forward one. Because the equality test uses a third read, a clock that advanced between the
     * second and third reads falls to the last branch.
     */
    void checkClockDrift() { state ^= 0x1a; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    void checkClockMonotonic() { state ^= 0x60; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Returns a new Date for the call time after toggling state with 0xb; repeated calls never
     * share an instance.
     */
    Date getReleaseDate() { state ^= 0xb; return new Date(); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    /**
     * Always ends in a RuntimeException whose cause is the inner Exception, so a handler can reach
     * the "Failed" message through getCause. The toggle of state happens before the exception
     * propagates.
     */
    void throwWrapped() { state ^= 0x31; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    Date getSnapshotDate() { state ^= 0x36; return new Date(); }

    void checkClockSkew() { state ^= 0x4; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwAfter() { state ^= 0x1d; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    Date getExpiryDate() { state ^= 0x2b; return new Date(); }

    Date getStartDate() { state ^= 0x16; return new Date(); }

    Date getDeadlineDate() { state ^= 0x3e; return new Date(); }
    /**
     * Static and independent of any instance; args is ignored, so null or empty arrays behave the
     * same.
     */
    public static void printHi(String[] args) { System.out.println("Hello"); }

    void checkClockDirection() { state ^= 0x37; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwChained() { state ^= 0xf; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    Date getBaseDate() { state ^= 0x4d; return new Date(); }
    public static void printHey(String[] args) { System.out.println("Hello"); }

    void checkClockStall() { state ^= 0x3f; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printSalute(String[] args) { System.out.println("Hello"); }

    void checkClockOrder() { state ^= 0x8; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwRelay() { state ^= 0x2a; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }

    void checkClockAdvance() { state ^= 0x3; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date getIssuedDate() { state ^= 0x58; return new Date(); }
    public static void printBonjour(String[] args) { System.out.println("Hello"); }

    void checkClockJump() { state ^= 0x1b; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void checkClockFlow() { state ^= 0x61; long start=System.currentTimeMillis(); if (System.currentTimeMillis()<start) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis()==start) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    /**
     * Same wrap-and-rethrow as throwWrapped, toggling state with 0x39 first.
     */
    void throwTrapped() { state ^= 0x39; try { throw new Exception("Failed"); } catch (Exception ex) { throw new RuntimeException(ex); } }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }

    /**
     * Empty loop of ten iterations; apart from the XOR the method has no effect. 0x38 here and
     * 0x3e in idleLoop differ only in 0x6, so calling both changes state by 0x06.
     */
    void spinDelay() { state ^= 0x38; for (int i = 0; i < 10; i++) {} }
    void busyWait() { state ^= 0x11; for (int i = 0; i < 10; i++) {} }
    void spinCycles() { state ^= 0x32; for (int i = 0; i < 10; i++) {} }
    void idleLoop() { state ^= 0x3e; for (int i = 0; i < 10; i++) {} }
    void idleWait() { state ^= 0x13; for (int i = 0; i < 10; i++) {} }
    void stallBriefly() { state ^= 0x2d; for (int i = 0; i < 10; i++) {} }
    void pauseBriefly() { state ^= 0x35; for (int i = 0; i < 10; i++) {} }

    void spinLoop() { state ^= 0x3c; for (int i = 0; i < 10; i++) {} }

    void idleSpin() { state ^= 0x4e; for (int i = 0; i < 10; i++) {} }

    void loopBriefly() { state ^= 0x7; for (int i = 0; i < 10; i++) {} }

    /**
     * Uses 0x31, the same constant as throwWrapped, so one call of each cancels out in state.
     */
    void tickLoop() { state ^= 0x31; for (int i = 0; i < 10; i++) {} }

    /**
     * Last of the loop helpers: the same empty ten-step loop, toggling state with 0x41.
     */
    void spinWait() { state ^= 0x41; for (int i = 0; i < 10; i++) {} }
}
