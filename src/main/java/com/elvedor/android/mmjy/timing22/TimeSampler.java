/*
 * Applies the same pattern to a field named seed: every instance method first XORs in its own
 * constant, then reads the clock and prints a comparison, throws a wrapped exception, returns a
 * new Date, or spins an empty loop. The static greeting methods only print. No method returns or
 * reads seed, so callers see only printed output, returned Dates and thrown exceptions. Pairs of
 * methods that share a constant cancel each other when both are called once.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class TimeSampler {

    /**
     * Begins at 0; for example getSampleDate gives 0x47, and a later getRetrievalDate gives 0x47 ^
     * 0x62 = 0x25.
     */
    private int seed;
    /**
     * Shares 0x47 with delayCycles, so calling both once leaves seed unchanged.
     */
    Date getSampleDate() { seed ^= 0x47; return new Date(); }
    /**
     * The three currentTimeMillis calls are separate reads. The less-than test and the equality
     * test each compare a newer reading with t, so the branch printed depends on timing between
     * the reads as well as clock direction.
     */
    void checkClockRegress() { seed ^= 0x5d; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getRetrievalDate() { seed ^= 0x62; return new Date(); }

    /**
     * Shares 0x42 with checkClockTrend, so the pair cancels on seed.
     */
    void checkClockDrift() { seed ^= 0x42; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockSkew() { seed ^= 0x51; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Static and ignores args, so it is callable without an instance and leaves seed alone.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    Date getFetchDate() { seed ^= 0x5f; return new Date(); }

    public static void sendGreeting(String[] args) { System.out.println("Hello"); }
    public static void showGreeting(String[] args) { System.out.println("Hello"); }

    Date getLatestDate() { seed ^= 0x40; return new Date(); }

    void checkClockJitter() { seed ^= 0x2e; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getRecordDate() { seed ^= 0x27; return new Date(); }

    public static void emitGreeting(String[] args) { System.out.println("Hello"); }
    /**
     * seed is updated before the exception, so it keeps the change even though this method always
     * throws; the RuntimeException carries the checked "Failed" Exception as its cause.
     */
    void throwWrappedError() { seed ^= 0x1; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void checkClockPause() { seed ^= 0x3d; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Shares 0x62 with getRetrievalDate, so the two cancel each other.
     */
    void checkClockSync() { seed ^= 0x62; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void displayGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Each call returns a separate new Date set to the current millisecond, so mutating it affects
     * no other caller.
     */
    Date getBootDate() { seed ^= 0x1a; return new Date(); }
    void throwNestedFailure() { seed ^= 0x30; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkClockTrend() { seed ^= 0x42; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getSessionDate() { seed ^= 0x34; return new Date(); }
    void checkClockOffset() { seed ^= 0x5a; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }


    public static void announceGreeting(String[] args) { System.out.println("Hello"); }

    public static void writeGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Same constant as getLatestDate, so calling both once restores seed.
     */
    Date getExpiryDate() { seed ^= 0x40; return new Date(); }


    void checkClockWarp() { seed ^= 0x49; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockStall() { seed ^= 0x1e; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getStartDate() { seed ^= 0x1f; return new Date(); }
    Date getEndDate() { seed ^= 0x14; return new Date(); }

    Date getModifiedDate() { seed ^= 0x36; return new Date(); }

    void checkClockForward() { seed ^= 0x29; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void logGreeting(String[] args) { System.out.println("Hello"); }
    void throwRelayedFailure() { seed ^= 0x4f; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * The empty loop changes only its local counter, so seed is the only state this method
     * changes.
     */
    void spinCycles() { seed ^= 0x2c; for (int i = 0; i < 10; i++) { } }
    void idleCycles() { seed ^= 0x8; for (int i = 0; i < 10; i++) { } }

    void pauseCycles() { seed ^= 0x13; for (int i = 0; i < 10; i++) { } }
    void burnCycles() { seed ^= 0x44; for (int i = 0; i < 10; i++) { } }
    void waitCycles() { seed ^= 0x2f; for (int i = 0; i < 10; i++) { } }
    void delayCycles() { seed ^= 0x47; for (int i = 0; i < 10; i++) { } }
    /**
     * Shares 0x44 with burnCycles, so calling both once leaves seed unchanged.
     */
    void tickCycles() { seed ^= 0x44; for (int i = 0; i < 10; i++) { } }

}
