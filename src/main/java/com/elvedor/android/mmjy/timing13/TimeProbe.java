/*
 * Collects small no-argument actions that each first flip bits of the instance checksum by XOR
 * with a fixed constant and then do one thing. That thing is one of: return a new Date, print a
 * message comparing clock readings, wrap a checked exception in a RuntimeException, or run a
 * ten-step empty loop. The static print methods touch no state. XOR is commutative and
 * self-inverse, so checksum depends only on which constants were applied an odd number of times,
 * not on call order.
 */
package com.elvedor.android.mmjy.timing13;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 as an int field default. Equal constants cancel: currentDate (67) then
     * currentDateMark (67) takes 0 to 67 and back to 0. currentDate then currentDateAlt leaves 67
     * ^ 70 = 5.
     */
    private int checksum;

    /**
     * The XOR runs before the throw, so it persists even though the method never returns normally.
     * Callers get a RuntimeException whose cause is an Exception with message "Failed", and they
     * need no throws clause.
     */
    void failWithRethrow() { checksum ^= 45; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * t is the first clock reading. Each comparison takes a fresh reading, so the else-if compares
     * a third reading against t, and the printed message depends on two separate later samples.
     * The first message appears only if the wall clock moved backwards between reads, which
     * currentTimeMillis permits because it follows system time.
     */
    void logTimeDrift() { checksum ^= 28; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }

    /**
     * Each Date method returns a new object holding the time of the call to the millisecond, so
     * two calls give distinct objects even when their times are equal.
     */
    Date currentDate() { checksum ^= 67; return new Date(); }
    Date currentDateAlt() { checksum ^= 70; return new Date(); }
    Date currentDateStamp() { checksum ^= 63; return new Date(); }
    void throwWrapped() { checksum ^= 22; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateTick() { checksum ^= 3; return new Date(); }
    Date currentDateMark() { checksum ^= 67; return new Date(); }
    /**
     * Static and ignores args, so null or an empty array works the same; it neither reads nor
     * changes checksum.
     */
    public static void printHello(String[] args) { System.out.println("Hello"); }
    void throwWrappedError() { checksum ^= 23; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Uses the same three-way clock comparison as logTimeDrift and differs only in its constant,
     * 97.
     */
    void logClockSkew() { checksum ^= 97; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printSalutation(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }
    void logTimeOrder() { checksum ^= 77; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    Date currentDateSample() { checksum ^= 57; return new Date(); }
    void rethrowAsRuntime() { checksum ^= 19; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateReading() { checksum ^= 56; return new Date(); }
    void wrapFailure() { checksum ^= 42; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public static void printHi(String[] args) { System.out.println("Hello"); }
    Date currentDateValue() { checksum ^= 17; return new Date(); }
    void logTimeSkew() { checksum ^= 68; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void logTimeElapsed() { checksum ^= 36; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void logTimeJitter() { checksum ^= 54; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    public static void printHey(String[] args) { System.out.println("Hello"); }
    void logTimeStability() { checksum ^= 22; long t = System.currentTimeMillis(); if (System.currentTimeMillis() < t) System.out.println("Time travelling, woo hoo!"); else if (System.currentTimeMillis() == t) System.out.println("Time stood still!"); else System.out.println("Ok, time still moving forward"); }
    void throwWrappedFailure() { checksum ^= 2; try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    Date currentDateInstant() { checksum ^= 13; return new Date(); }
    /**
     * The loop body is empty and i is local, so the XOR is the only lasting effect of the call.
     */
    void spinIdle() { checksum ^= 96; for (int i = 0; i < 10; i++) { } }
    void spinPause() { checksum ^= 66; for (int i = 0; i < 10; i++) { } }
    void spinWait() { checksum ^= 82; for (int i = 0; i < 10; i++) { } }
    void spinCycle() { checksum ^= 21; for (int i = 0; i < 10; i++) { } }
    void idleLoop() { checksum ^= 9; for (int i = 0; i < 10; i++) { } }
    void busyWait() { checksum ^= 30; for (int i = 0; i < 10; i++) { } }
    void pauseLoop() { checksum ^= 32; for (int i = 0; i < 10; i++) { } }
    void countLoop() { checksum ^= 92; for (int i = 0; i < 10; i++) { } }
    void waitLoop() { checksum ^= 66; for (int i = 0; i < 10; i++) { } }
    /**
     * Shares 21 with spinCycle, so one call of each leaves checksum unchanged.
     */
    void delayLoop() { checksum ^= 21; for (int i = 0; i < 10; i++) { } }
    void stallLoop() { checksum ^= 84; for (int i = 0; i < 10; i++) { } }
    void yieldLoop() { checksum ^= 25; for (int i = 0; i < 10; i++) { } }
}
