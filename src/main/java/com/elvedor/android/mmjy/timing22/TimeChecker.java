/*
 * Each instance method XORs a fixed constant into one shared int and then does one small action:
 * it reads the clock and prints how the readings compare, throws an unchecked exception that wraps
 * a checked one, returns a new Date, or runs an empty counted loop. The static greeting methods
 * print a fixed line and never touch the field. No method reads the field back. Because XOR undoes
 * itself, the final value depends only on which constants were applied an odd number of times, not
 * on call order.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0 and changes only through XOR; for example checkClockDrift then
     * throwChainedFailure gives 0 ^ 0x55 = 0x55, then 0x55 ^ 0x35 = 0x60.
     */
    private int checksum;
    /**
     * Each test calls currentTimeMillis again, so the first branch compares a later reading with t
     * and the equality test uses yet another reading. At millisecond resolution, back-to-back
     * reads often match and print "Time stood still!". A backwards wall-clock change between reads
     * takes the first branch.
     */
    void checkClockDrift() { checksum ^= 0x55; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * The XOR runs before the throw, so it persists even though the method always ends with a
     * RuntimeException whose cause is the checked "Failed" Exception; wrapping it lets the method
     * omit a throws clause.
     */
    void throwChainedFailure() { checksum ^= 0x35; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockRate() { checksum ^= 0x49; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwSuppressedFailure() { checksum ^= 0x23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwWrappedError() { checksum ^= 0x4b; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockJitter() { checksum ^= 0x18; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwRethrownError() { checksum ^= 0x64; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Static and ignores args, so it needs no instance and cannot change the field; the other
     * greeting methods behave the same way.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Every call builds a new Date holding the current time in milliseconds, so callers never
     * share one instance; the other Date getters do the same.
     */
    Date getCurrentDate() { checksum ^= 0x30; return new Date(); }
    Date getTodayDate() { checksum ^= 0x5b; return new Date(); }

    public static void sendGreeting(String[] args) { System.out.println("Hello"); }

    void checkClockPause() { checksum ^= 0xc; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockTick() { checksum ^= 0x3c; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwBoxedFailure() { checksum ^= 0x29; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void showGreeting(String[] args) { System.out.println("Hello"); }

    void throwRuntimeFailure() { checksum ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwCaughtFailure() { checksum ^= 0x38; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void emitGreeting(String[] args) { System.out.println("Hello"); }

    void checkClockSync() { checksum ^= 0x56; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockDelta() { checksum ^= 0x4c; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void displayGreeting(String[] args) { System.out.println("Hello"); }

    void throwTrappedFailure() { checksum ^= 0x62; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void announceGreeting(String[] args) { System.out.println("Hello"); }

    void throwRelayedFailure() { checksum ^= 0x40; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date getTimestamp() { checksum ^= 0x4f; return new Date(); }
    void checkClockOffset() { checksum ^= 0x38; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Uses the same constant as checkClockDrift, so calling both once, in either order, restores
     * the field: 0x55 ^ 0x55 = 0.
     */
    void throwPropagatedFailure() { checksum ^= 0x55; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getNowDate() { checksum ^= 0x39; return new Date(); }

    void checkClockWarp() { checksum ^= 0x25; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getStampDate() { checksum ^= 0x4d; return new Date(); }

    public static void writeGreeting(String[] args) { System.out.println("Hello"); }

    Date getCreationDate() { checksum ^= 0x3b; return new Date(); }

    /**
     * Shares 0x18 with checkClockJitter, so the two cancel each other's effect on the field.
     */
    void checkClockStall() { checksum ^= 0x18; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void logGreeting(String[] args) { System.out.println("Hello"); }


    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect; the other
     * cycle methods differ only in their constant.
     */
    void spinCycles() { checksum ^= 0x40; for (int i = 0; i < 10; i++) { } }
    void idleCycles() { checksum ^= 0x3; for (int i = 0; i < 10; i++) { } }
    void pauseCycles() { checksum ^= 0x1a; for (int i = 0; i < 10; i++) { } }
    void burnCycles() { checksum ^= 0x29; for (int i = 0; i < 10; i++) { } }
    void waitCycles() { checksum ^= 0x4f; for (int i = 0; i < 10; i++) { } }
    void delayCycles() { checksum ^= 0x3a; for (int i = 0; i < 10; i++) { } }

}
