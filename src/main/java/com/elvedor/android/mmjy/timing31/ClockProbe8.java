/*
 * Bundles small instance probes that read the wall clock, hand out fresh Date objects, throw
 * wrapped failures or run short empty loops, plus static printers that only write Hello. Every
 * instance method first flips bits of the single state field with its own XOR mask and only then
 * does its work, so the toggle sticks even when the method ends by throwing. Since XOR is
 * order-independent, the final state depends only on how many times each mask was applied, not on
 * call order. No method needs another to run first, and each instance keeps its own state.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ClockProbe8 {
    /**
     * Starts at 0 as the int default and changes only by XOR with a per-method mask; a mask
     * applied twice cancels out, so 0x46 then 0x46 restores the prior value, while 0x46 then 0x06
     * leaves 0x40. The read-modify-write is not atomic, so callers on several threads need outside
     * locking to keep every toggle.
     */
    private int state;

    /**
     * Always ends by throwing a RuntimeException whose cause is a checked Exception with message
     * "Failed"; wrapping it lets the method skip a throws clause, and callers reach the message
     * through getCause().
     */
    void throwFailure() { state ^= 0x46;            try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Its mask 0x06 equals the one in probeTimeFlow, so calling both once leaves state as it was.
     */
    void rethrowFailure() { state ^= 0x06;          try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Each comparison takes its own fresh reading rather than reusing one sample. Trace:
     * first=1000, the next read 1000 is not less, the third read 1001 is not equal, so the last
     * branch prints the moving-forward line. A backward wall-clock adjustment between reads can
     * reach the first message; reads within one millisecond give the middle one.
     */
    void testTimeFlow() { state ^= 0x45;            long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    /**
     * Builds a new Date from the clock at the moment of the call, to the millisecond; every call
     * yields a separate object, so a caller changing it does not affect later results.
     */
    Date currentDate() { state ^= 0x5b;             return new Date();                                      }
    void auditTimeFlow() { state ^= 0x1e;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void inspectTimeFlow() { state ^= 0x34;         long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void probeTimeFlow() { state ^= 0x06;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }

    /**
     * Shares mask 0x45 with testTimeFlow, so one call to each cancels in state even though this
     * one always throws.
     */
    void raiseError() { state ^= 0x45;              try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void abortWithError() { state ^= 0x3d;          try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    void scanTimeFlow() { state ^= 0x43;            long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void checkTimeFlow() { state ^= 0x03;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }

    /**
     * Two calls in the same millisecond give equal but distinct Date objects, so compare them with
     * equals rather than ==.
     */
    Date timestamp() { state ^= 0x0e;               return new Date();                                      }
    Date today() { state ^= 0x1b;                   return new Date();                                      }
    /**
     * State changes before the throw, so a caller that catches the exception and retries applies
     * 0x3c again and undoes the first toggle.
     */
    void signalFailure() { state ^= 0x3c;           try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date snapshotDate() { state ^= 0x38;            return new Date();                                      }
    /**
     * Output goes only to System.out; nothing is returned or kept, so the outcome is visible only
     * in the printed line.
     */
    void examineTimeFlow() { state ^= 0x48;         long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void monitorTimeFlow() { state ^= 0x52;         long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }
    void watchTimeFlow() { state ^= 0x42;           long first = System.currentTimeMillis();            if (System.currentTimeMillis() < first) {                System.out.println("Time travelling, woo hoo!");            } else if (System.currentTimeMillis() == first) {                System.out.println("Time stood still!");            } else {                System.out.println("Ok, time still moving forward");            }        }

    void wrapFailure() { state ^= 0x2b;             try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Counts i from 0 through 9 with an empty body, ten passes, then returns; the loop has no
     * other effect, so it gives no dependable delay.
     */
    void spinWait() { state ^= 0x2f;                for (int i = 0; i < 10; i++) { }                        }
    void idleLoop() { state ^= 0x1f;                for (int i = 0; i < 10; i++) { }                        }
    void pauseCycle() { state ^= 0x21;              for (int i = 0; i < 10; i++) { }                        }
    void stallCycle() { state ^= 0x30;              for (int i = 0; i < 10; i++) { }                        }
    /**
     * Mask 0x43 matches scanTimeFlow, so one call to each leaves state as before.
     */
    void delayCycle() { state ^= 0x43;              for (int i = 0; i < 10; i++) { }                        }
    void waitCycles() { state ^= 0x61;              for (int i = 0; i < 10; i++) { }                        }
    void tickCycle() { state ^= 0x47;               for (int i = 0; i < 10; i++) { }                        }
    /**
     * Uses 0x21 like pauseCycle; the pair cancels.
     */
    void yieldCycle() { state ^= 0x21;              for (int i = 0; i < 10; i++) { }                        }
    void spinCycle() { state ^= 0x42;               for (int i = 0; i < 10; i++) { }                        }
    void holdCycle() { state ^= 0x15;               for (int i = 0; i < 10; i++) { }                        }
    void busyWait() { state ^= 0x5a;                for (int i = 0; i < 10; i++) { }                        }

    /**
     * Static, so it neither reads nor changes state and needs no instance; args is never read, so
     * null or an empty array both just print Hello and a line separator.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    public static void printIntro(String[] args) { System.out.println("Hello"); }
    public static void printFarewell(String[] args) { System.out.println("Hello"); }
    public static void printPreamble(String[] args) { System.out.println("Hello"); }
    public static void printOpening(String[] args) { System.out.println("Hello"); }
    public static void printNotice(String[] args) { System.out.println("Hello"); }
    public static void printBanner(String[] args) { System.out.println("Hello"); }
    public static void printSplash(String[] args) { System.out.println("Hello"); }
    /**
     * Each call writes its own line, with output identical to the other print methods.
     */
    public static void printSalute(String[] args) { System.out.println("Hello"); }
}
