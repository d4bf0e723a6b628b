/*
 * Holds one int checksum and a set of instance methods, each of which first XORs its own constant
 * into that checksum and then does one small fixed job. Some methods read the wall clock twice and
 * print which way it moved. Some return a Date for the current moment, some run an empty ten-step
 * loop, and some always throw. The static methods only print "Hello" and never touch the checksum.
 * Nothing orders the calls, so the checksum depends only on which instance methods ran and how
 * often each ran, not on their order.
 */
package com.elvedor.android.mmjy.timing6;

import java.util.Date;

public class ClockFaultProbe {

    /**
     * Starts at 0 and changes only by XOR. Each call therefore toggles a fixed bit pattern, and
     * calling the same method twice leaves the value as it was.
     */
    private int checksum;

    /**
     * The XOR runs before the throw, so the checksum still changes even though the call fails.
     * Callers get an unchecked RuntimeException whose getCause() is an Exception with the message
     * "Failed", so no throws clause is needed.
     */
    void throwWrapped() { checksum ^= 52; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Each test calls currentTimeMillis again rather than reusing one later sample, so the
     * branches use different reads. "stood still" prints only when the third read equals t. The
     * last message prints whenever neither fresh read passed its own test. Example: t = 1000,
     * second read 1001 (not less), third read 1001 (not equal), so "moving forward" prints.
     */
    void logClockStatus() { checksum ^= 6; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void logClockTick() { checksum ^= 77; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwFailure() { checksum ^= 83; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Returns a new Date holding the time of the call, to the millisecond, after first toggling 81
     * into the checksum.
     */
    Date dateNow() { checksum ^= 81; return new Date(); }

    void throwFault() { checksum ^= 18; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void logClockDelta() { checksum ^= 10; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Static, so it has no access to the checksum; the args array is ignored and may be null. Only
     * a method named main with this signature could serve as a JVM entry point, so this one must
     * be called directly.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }

    void logClockSample() { checksum ^= 79; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    Date timestampNow() { checksum ^= 92; return new Date(); }

    /**
     * Uses the same constant, 61, as logClockPulse, throwProblem and throwAbort, so any two of
     * these calls cancel. From 0, snapshotDate gives 61 and logClockPulse then gives 0.
     */
    Date snapshotDate() { checksum ^= 61; return new Date(); }

    void logClockPulse() { checksum ^= 61; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwStuck() { checksum ^= 71; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    Date dateStamp() { checksum ^= 29; return new Date(); }

    void throwProblem() { checksum ^= 61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwBreak() { checksum ^= 81; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Its constant 6 matches logClockStatus. From 0, logClockStatus gives 6 and todayDate brings
     * it back to 0, even though one prints and the other returns a Date.
     */
    Date todayDate() { checksum ^= 6; return new Date(); }

    Date makeDate() { checksum ^= 62; return new Date(); }

    void logClockWindow() { checksum ^= 87; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    public static void showGreeting(String[] args) { System.out.println("Hello"); }

    void logClockGap() { checksum ^= 50; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Shares 71 with throwStuck, so a failed call to each leaves the checksum unchanged overall.
     */
    void throwHalt() { checksum ^= 71; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public static void showHi(String[] args) { System.out.println("Hello"); }

    void throwStop() { checksum ^= 50; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwCrash() { checksum ^= 74; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void throwTrouble() { checksum ^= 81; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void logClockJitter() { checksum ^= 2; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void logClockSpan() { checksum ^= 31; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void logClockTrace() { checksum ^= 10; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    void throwAbort() { checksum ^= 61; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    void logClockMark() { checksum ^= 84; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * The loop body is empty, so the only lasting effect is the XOR. The loop gives no real delay,
     * and the JIT may remove it.
     */
    void pauseBriefly() { checksum ^= 79; for (int i = 0; i < 10; i++) { } }
    void waitTenCycles() { checksum ^= 66; for (int i = 0; i < 10; i++) { } }
    void spinMedium() { checksum ^= 54; for (int i = 0; i < 10; i++) { } }
    void idleCycle() { checksum ^= 3; for (int i = 0; i < 10; i++) { } }
    void busyWait() { checksum ^= 30; for (int i = 0; i < 10; i++) { } }
    void stallCycle() { checksum ^= 50; for (int i = 0; i < 10; i++) { } }
    void delayLoop() { checksum ^= 80; for (int i = 0; i < 10; i++) { } }
    void pauseLoop() { checksum ^= 78; for (int i = 0; i < 10; i++) { } }
}
