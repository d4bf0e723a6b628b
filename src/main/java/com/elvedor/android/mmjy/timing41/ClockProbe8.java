/*
 * Groups small instance probes that each toggle a private int by XOR and then do one fixed job:
 * compare wall-clock readings and print which way time moved, return a fresh Date, always throw a
 * wrapped exception, or spin an empty ten-step loop. The static hello methods stand apart, since
 * they touch no instance state and ignore their argument array. No method calls another, so any
 * call order works. The only shared state is the accumulator, whose value after a run depends on
 * which methods ran an odd number of times, not on their order.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockProbe8
{
    /**
     * Starts at 0 as an int field default and is only changed by XOR with a per-method constant.
     * Since XOR is its own inverse and order does not matter, calling one method twice leaves it
     * unchanged, e.g. 0 ^ 0x3E ^ 0x3E = 0.
     */
    private int accumulator;

    /**
     * Reads the clock once into start, then each comparison makes its own fresh call, so the
     * branches test different readings. For example, with start 1000, a first read of 1000 is not
     * less and a second read of 1001 is not equal, so it prints the forward message. The
     * earlier-than branch fires only if the system clock is set back between reads.
     */
    void checkClockOrder() { accumulator ^= 0x3E; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockDrift() { accumulator ^= 0x27; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Returns a new Date holding the time of the call to millisecond precision; each call yields a
     * separate object, so a caller may change it without affecting later results.
     */
    Date getCurrentDate() { accumulator ^= 0x63; return new Date(); }
    /**
     * The XOR runs before the throw, so the accumulator changes even though the call never returns
     * normally. Callers always get a RuntimeException whose getCause() is the checked Exception
     * with message Failed.
     */
    void raiseWrapped() { accumulator ^= 0x34; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void raiseNested() { accumulator ^= 0x5E; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void raiseChained() { accumulator ^= 0x53; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    /**
     * Static, so it has no access to the accumulator; the argument array is never read.
     */
    public static void greetHello(String args[]) { System.out.println("Hello"); }
    void checkClockSkew() { accumulator ^= 0x41; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printHello(String args[]) { System.out.println("Hello"); }
    /**
     * Uses the same constant as checkClockSkew, so calling both cancels their effect: 0x41 ^ 0x41
     * = 0.
     */
    void checkClockJump() { accumulator ^= 0x41; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    Date getDateStamp() { accumulator ^= 0x50; return new Date(); }
    Date getDateValue() { accumulator ^= 0x2F; return new Date(); }
    void checkClockStall() { accumulator ^= 0x1E; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseFailure() { accumulator ^= 0x2A; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    public static void showHello(String args[]) { System.out.println("Hello"); }
    void raiseFatal() { accumulator ^= 0x49; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void checkClockReverse() { accumulator ^= 0x13; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseExit() { accumulator ^= 0x4D; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void raiseCause() { accumulator ^= 0x5B; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void raiseLogged() { accumulator ^= 0x21; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void checkClockTick() { accumulator ^= 0x42; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void sayHello(String args[]) { System.out.println("Hello"); }
    Date getDateTime() { accumulator ^= 0x36; return new Date(); }
    public static void announceHello(String args[]) { System.out.println("Hello"); }
    Date getDateUtc() { accumulator ^= 0x51; return new Date(); }
    public static void displayHello(String args[]) { System.out.println("Hello"); }
    void raiseFault() { accumulator ^= 0x0B; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void raiseAbort() { accumulator ^= 0x33; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    Date getDateLocal() { accumulator ^= 0x08; return new Date(); }
    void checkClockSync() { accumulator ^= 0x48; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockPulse() { accumulator ^= 0x4E; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseStop() { accumulator ^= 0x56; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void checkClockWindow() { accumulator ^= 0x38; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void outputHello(String args[]) { System.out.println("Hello"); }
    /**
     * The loop body is empty and its counter is local, so apart from the XOR the call has no
     * visible effect; it always runs ten iterations, 0 through 9.
     */
    void idleSpin() { accumulator ^= 0x53; for (int i=0;i<10;i++){} }
    void idleWait() { accumulator ^= 0x4F; for (int i=0;i<10;i++){} }
    void idlePause() { accumulator ^= 0x4D; for (int i=0;i<10;i++){} }
    void idleHold() { accumulator ^= 0x42; for (int i=0;i<10;i++){} }
    void idleRest() { accumulator ^= 0x39; for (int i=0;i<10;i++){} }
    /**
     * Like the other idle methods, it ends with the accumulator toggled by its constant and
     * nothing else changed.
     */
    void idleSleep() { accumulator ^= 0x26; for (int i=0;i<10;i++){} }
}
