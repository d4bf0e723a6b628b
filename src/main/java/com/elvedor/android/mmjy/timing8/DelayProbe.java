/*
 * Holds the same kinds of state-toggling probes, each applying its own XOR constant to a private
 * int before acting. The probes report clock direction from repeated currentTimeMillis readings,
 * raise a RuntimeException wrapping a checked Exception, return a new Date, or spin ten empty
 * iterations. Static print methods write Hello without touching any instance. Several constants
 * repeat across methods, so certain pairs of calls cancel out on state. An odd number of calls
 * sharing a constant leaves that constant applied once.
 */
package com.elvedor.android.mmjy.timing8;

import java.util.Date;

public class DelayProbe {
    /**
     * Zero for a new instance and changed only by XOR. Its value after any run is the XOR of every
     * constant applied, in any order.
     */
    private int state;

    /**
     * 0x05 is also used by getPrimeDate and throwWrappedFault. Calling all three gives 0x05 ^ 0x05
     * ^ 0x05 = 0x05 on state, the same as calling just one.
     */
    void checkTimeRise() { state ^= 0x05; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Cannot return normally. The wrapped cause keeps the message "Failed", so a handler can reach
     * it through getCause.
     */
    void throwSealedFault() { state ^= 0x55; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getPrimeDate() { state ^= 0x05; return new Date(); }

    void throwMarkedFault() { state ^= 0x64; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Shares 0x51 with checkTimeRetreat and getSpanDate. A failed throwFramedFault followed by
     * getSpanDate leaves state where it started.
     */
    void throwFramedFault() { state ^= 0x51; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getPivotDate() { state ^= 0x5d; return new Date(); }
    Date getSpareDate() { state ^= 0x56; return new Date(); }

    void throwTaggedFault() { state ^= 0x59; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * 0x02 flips a single bit, so two calls restore the previous state.
     */
    Date getPriorDate() { state ^= 0x02; return new Date(); }

    /**
     * The else-if consults a fresh clock reading rather than the one used in the first test. If
     * the clock ticks between reads, "moving forward" prints even when the second read matched
     * start.
     */
    void checkTimeDrift() { state ^= 0x34; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkTimeSkew() { state ^= 0x14; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwPackedFault() { state ^= 0x22; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeBias() { state ^= 0x3f; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getSourceDate() { state ^= 0x48; return new Date(); }

    void throwWrappedFault() { state ^= 0x05; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getBaseDate() { state ^= 0x17; return new Date(); }

    void checkTimeLag() { state ^= 0x4d; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void throwStashedFault() { state ^= 0x63; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date getAnchorDate() { state ^= 0x0e; return new Date(); }

    /**
     * Static and stateless. The args array is never read, so null is accepted.
     */
    public static void printSalutation(String[] args) { System.out.println("Hello"); }
    public static void printHelloPlain(String[] args) { System.out.println("Hello"); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    void throwCoveredFault() { state ^= 0x4a; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void checkTimeRetreat() { state ^= 0x51; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The XOR happens before the Date is built, so state is updated even if the caller discards
     * the result.
     */
    Date getFrontDate() { state ^= 0x64; return new Date(); }

    Date getHeadDate() { state ^= 0x3b; return new Date(); }

    void checkTimeShift() { state ^= 0x29; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getTailDate() { state ^= 0x39; return new Date(); }

    void checkTimeSettled() { state ^= 0x56; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void printBanner(String[] args) { System.out.println("Hello"); }

    /**
     * 0x10 matches pauseLoop, so one checkTimeStamp and one pauseLoop together leave state
     * unchanged.
     */
    void checkTimeStamp() { state ^= 0x10; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getRearDate() { state ^= 0x47; return new Date(); }
    public static void printMessage(String[] args) { System.out.println("Hello"); }
    void checkTimeBalance() { state ^= 0x03; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date getSpanDate() { state ^= 0x51; return new Date(); }

    public static void printHeadline(String[] args) { System.out.println("Hello"); }
    /**
     * Ten empty iterations following the 0x31 toggle. The loop counter never escapes the method.
     */
    void spinBreak() { state ^= 0x31; for (int i = 0; i < 10; i++) { } }
    void spinCycle() { state ^= 0x1f; for (int i = 0; i < 10; i++) { } }
    void pauseLoop() { state ^= 0x10; for (int i = 0; i < 10; i++) { } }
    /**
     * 0x0f flips the low four bits. For example, state 0x05 becomes 0x0a, and a second call brings
     * back 0x05.
     */
    void holdSpin() { state ^= 0x0f; for (int i = 0; i < 10; i++) { } }
}
