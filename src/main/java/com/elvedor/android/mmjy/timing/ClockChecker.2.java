/*
 * Runs a batch of clock and failure probes around one int accumulator. Clock checks read
 * currentTimeMillis up to three times and print which way time moved. Read methods return the
 * present moment as a new Date. Throw methods always end in a RuntimeException that wraps a
 * checked one. Loop methods do only their XOR. Every instance method toggles state before anything
 * else, so state reflects which methods ran an odd number of times, whether they returned or
 * threw. Static printers stand apart from any instance.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class ClockChecker {
    /**
     * XOR accumulator, 0 until the first call; toggles combine, e.g. checkDelta then checkOffset
     * gives 0x57 ^ 0x4b = 0x1c, and calling checkDelta again leaves 0x4b.
     */
    private int state;
    /**
     * Prints a fixed line no matter what args holds, null included, and reads no field.
     */
    public static void printPreface(String[] args) { System.out.println("Hello"); }
    void checkDelta() { state ^= 0x57;
        // The branches compare t0 with separate later reads: the first test uses a second read,
        // and only if that read is not below t0 does a third read choose between standing still
        // and moving forward; e.g. t0=2000, reads 2000 then 2003 prints the moving-forward line.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkOffset() { state ^= 0x4b;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void checkRate() { state ^= 0x51;
        // Same comparison as checkDelta; millisecond resolution makes equal reads likely on
        // back-to-back calls, so the standing-still line is an ordinary result.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Always throws: the local checked Exception never escapes as itself, it becomes the cause of
     * a RuntimeException, so no caller must declare or catch it.
     */
    void throwSignal() { state ^= 0x54; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Returns the time at the call as a new Date; readMoment, readInstant and readEpoch do the
     * same with other constants.
     */
    Date readStamp() { state ^= 0x53; return new Date(); }
    public static void printRibbon(String[] args) { System.out.println("Hello"); }
    public static void printBadge(String[] args) { System.out.println("Hello"); }
    public static void printSeal(String[] args) { System.out.println("Hello"); }
    void throwAbort() { state ^= 0x3c; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwOverflow() { state ^= 0x5d; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * The XOR is the first statement, so the toggle lands before the throw and a caught failure
     * still leaves state changed.
     */
    void throwStop() { state ^= 0x37; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkLatency() { state ^= 0x55;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwDeadline() { state ^= 0x59; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwTimeout() { state ^= 0x18; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkPhase() { state ^= 0x11;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    /**
     * Uses 0xe, the same as checkDelay, so one call of each restores state.
     */
    Date readMoment() { state ^= 0xe; return new Date(); }
    void checkInterval() { state ^= 0x2a;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    Date readInstant() { state ^= 0xa; return new Date(); }
    void throwDrift() { state ^= 0x44; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Like the other read methods, this captures the moment of the call rather than a fixed value;
     * state changes by 0x35.
     */
    Date readEpoch() { state ^= 0x35; return new Date(); }
    public static void printMotto(String[] args) { System.out.println("Hello"); }
    public static void printSlogan(String[] args) { System.out.println("Hello"); }
    void checkSkewRange() { state ^= 0x12;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    public static void printTag(String[] args) { System.out.println("Hello"); }
    /**
     * Shares 0x36 with throwRetry, so a caller catching both throws ends with state as it began.
     */
    void throwUnderflow() { state ^= 0x36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkWobble() { state ^= 0x6;
        // Same three-read clock test; only the XOR constant sets it apart from the other check
        // methods.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwCorrupt() { state ^= 0x43; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkDelay() { state ^= 0xe;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwLeak() { state ^= 0x32; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void throwRetry() { state ^= 0x36; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTempo() { state ^= 0x2;
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwBroken() { state ^= 0x17; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkSkew() { state ^= 0x23;
        // The last clock check here behaves like the rest, printing exactly one of three lines per
        // call.
        long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); }
    }
    void throwStall() { state ^= 0x24; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Ten empty iterations; the XOR is the only lasting change, as in the loop methods that
     * follow.
     */
    void spinOnce() { state ^= 0x1; for (int i = 0; i < 10; i++) { } }
    void idleOnce() { state ^= 0x29; for (int i = 0; i < 10; i++) { } }
    void busyOnce() { state ^= 0x58; for (int i = 0; i < 10; i++) { } }
    void pauseOnce() { state ^= 0x8; for (int i = 0; i < 10; i++) { } }
    /**
     * Applies 0x5a and returns; like every loop method it cannot throw, so state always takes the
     * toggle.
     */
    void waitOnce() { state ^= 0x5a; for (int i = 0; i < 10; i++) { } }
}
