/*
 * Holds a set of independent instance probes that each flip bits of a private counter and then
 * perform one fixed action. The action is one of: print the result of comparing wall-clock
 * readings, return a new Date, throw a RuntimeException wrapping a checked one, or run an empty
 * ten-step loop. Static hello printers sit beside them and never see instance state. Nothing here
 * calls anything else, so there is no required call order. Each object keeps its own accumulator,
 * and its final value depends only on which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing41;

import java.util.Date;

public class ClockTicker
{
    /**
     * Only ever changed by XOR with a constant and never reset, so its value is the XOR of every
     * constant applied so far on this object. For example, raiseWrapped (0x3B) then pauseIdle
     * (0x3B) returns it to its earlier value.
     */
    private int accumulator;

    /**
     * Always throws, but only after the XOR, so a caller that catches the RuntimeException still
     * sees the accumulator changed; the wrapped cause carries the message Failed.
     */
    void raiseWrapped() { accumulator ^= 0x3B; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    /**
     * Three separate clock reads are involved: one stored in start and one for each comparison.
     * The equal test is therefore made against a newer reading than the less-than test, and a
     * clock set back between reads takes the first branch.
     */
    void checkClockPhase() { accumulator ^= 0x5A; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    /**
     * Prints Hello and ignores args; being static, it can be called without an instance and cannot
     * touch the accumulator.
     */
    public static void sayHelloWorld(String args[]) { System.out.println("Hello"); }
    /**
     * Each call allocates a new Date set to the current time, so two calls in the same millisecond
     * give equal but distinct objects.
     */
    Date getNowDate() { accumulator ^= 0x56; return new Date(); }
    void checkClockGap() { accumulator ^= 0x4F; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void printHelloText(String args[]) { System.out.println("Hello"); }
    void checkClockLag() { accumulator ^= 0x1E; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockRate() { accumulator ^= 0x33; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockShift() { accumulator ^= 0x0D; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void raiseNested() { accumulator ^= 0x38; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void raiseChained() { accumulator ^= 0x5C; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    Date getZoneDate() { accumulator ^= 0x57; return new Date(); }
    Date getTodayDate() { accumulator ^= 0x48; return new Date(); }
    void raiseFailure() { accumulator ^= 0x31; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    /**
     * As in the other raise methods, the Exception is created and caught in the same block, so the
     * catch always runs and rethrows it wrapped.
     */
    void raiseError() { accumulator ^= 0x36; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    public static void showHelloBanner(String args[]) { System.out.println("Hello"); }
    public static void showHelloNote(String args[]) { System.out.println("Hello"); }
    void raiseTrace() { accumulator ^= 0x22; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void raiseCause() { accumulator ^= 0x0D; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void checkClockHold() { accumulator ^= 0x45; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    void checkClockBeat() { accumulator ^= 0x24; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void writeHello(String args[]) { System.out.println("Hello"); }
    public static void writeHelloLine(String args[]) { System.out.println("Hello"); }
    Date getSystemDate() { accumulator ^= 0x41; return new Date(); }
    Date getClockDate() { accumulator ^= 0x0F; return new Date(); }
    Date getStampDate() { accumulator ^= 0x46; return new Date(); }
    void raiseLogged() { accumulator ^= 0x26; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    void raiseFault() { accumulator ^= 0x2C; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    public static void outputHelloMessage(String args[]) { System.out.println("Hello"); }
    void raiseAbort() { accumulator ^= 0x3C; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    public static void emitHello(String args[]) { System.out.println("Hello"); }
    void checkClockEdge() { accumulator ^= 0x37; final long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }
    public static void announceHelloWorld(String args[]) { System.out.println("Hello"); }
    void raiseStop() { accumulator ^= 0x28; try { throw new Exception("Failed");  } catch(Exception e) { throw new RuntimeException(e);  } }
    Date getLiveDate() { accumulator ^= 0x0E; return new Date(); }
    /**
     * The loop runs exactly ten times over a local counter with an empty body, so the XOR is its
     * only lasting effect.
     */
    void pauseIdle() { accumulator ^= 0x3B; for (int i=0;i<10;i++){} }
    void waitIdle() { accumulator ^= 0x5D; for (int i=0;i<10;i++){} }
    void holdIdle() { accumulator ^= 0x44; for (int i=0;i<10;i++){} }
    void restIdle() { accumulator ^= 0x1A; for (int i=0;i<10;i++){} }
    /**
     * Shares the constant 0x44 with holdIdle, so running both cancels out: 0x44 ^ 0x44 = 0.
     */
    void sleepIdle() { accumulator ^= 0x44; for (int i=0;i<10;i++){} }
}
