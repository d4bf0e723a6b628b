/*
 * Four kinds of members each update the shared int state by XOR with a fixed constant and then do
 * one small job: read the wall clock twice and print which way it moved, return a new Date, always
 * throw an unchecked exception, or run an empty ten-step loop. The static print methods leave
 * state alone and only print "Hello". No method reads state, so calls can come in any order.
 * Because XOR is its own inverse, the net value depends only on which constants were applied an
 * odd number of times.
 */
package com.elvedor.android.timing2;

import java.util.Date;

public class TimeProbe3 {
    /**
     * Starts at 0 and changes only through XOR. Applying the same constant twice restores the
     * earlier value, for example 0 ^ 45 = 45 and 45 ^ 45 = 0.
     */
    private int state;

    /**
     * A new Date is built on every call, holding the current time in milliseconds since the epoch,
     * so two calls in the same millisecond give equal but separate objects.
     */
    Date getTimestamp() { state ^= 45; return new Date(); }

    /**
     * Every condition reads the clock again, so up to three readings are compared against t0. For
     * example, with t0 = 1000, a second read of 1000 fails the first test and a third read of 1001
     * fails the equality test, so it prints "moving forward". currentTimeMillis follows the system
     * wall clock, so if the clock is set back between reads the first message can appear.
     */
    void checkClockDirection() { state ^= 10; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Never returns normally: the checked Exception is caught at once and rethrown as a
     * RuntimeException with it as the cause, so callers need no throws clause.
     */
    void failWithRuntimeException() { state ^= 80; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void checkClockSpread() { state ^= 85; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Same wrapping as the other throwing methods. The state update runs before the throw, so it
     * still takes effect even though the call fails.
     */
    void throwWrappedFailure() { state ^= 37; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void throwAndWrapError() { state ^= 87; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    /**
     * args is ignored and nothing else is printed. The name is not main, so the JVM will not use
     * this as an entry point.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    Date getCurrentDate() { state ^= 49; return new Date(); }

    /**
     * XOR with 1 only flips the lowest bit. getDateSnapshot and spinLoopExtra use the same
     * constant, so calling any two of these three leaves state as it was.
     */
    void rethrowFailure() { state ^= 1; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void verifyClockOrder() { state ^= 30; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void compareClockTicks() { state ^= 39; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void inspectTimeFlow() { state ^= 97; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Uses 71, as pauseLoop does, so one call to each cancels out on state.
     */
    void checkClockRate() { state ^= 71; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Shares 39 with compareClockTicks: starting from 0, calling both brings state back to 0.
     */
    Date getNowDate() { state ^= 39; return new Date(); }

    void observeTimeStillness() { state ^= 69; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Uses 66, the same constant as assessClockMovement, so calling the two together has no net
     * effect on state.
     */
    Date getInstantDate() { state ^= 66; return new Date(); }

    void monitorClockTrend() { state ^= 23; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void assessClockMovement() { state ^= 66; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void recheckClock() { state ^= 55; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void compareTimeOffsets() { state ^= 93; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The RuntimeException always carries an Exception whose message is "Failed" as its cause, so
     * callers can only tell these methods apart by the stack trace.
     */
    void triggerFailure() { state ^= 34; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void verifyTimeMonotonicity() { state ^= 7; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void raiseWrappedException() { state ^= 35; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    void sampleClockDelta() { state ^= 84; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Uses 69, as observeTimeStillness does, so one call of each undoes the other's change to
     * state.
     */
    void scanTimeOrder() { state ^= 69; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void printAnnouncement(String[] args) { System.out.println("Hello"); }

    Date getDateSnapshot() { state ^= 1; return new Date(); }

    Date getDateValue() { state ^= 21; return new Date(); }

    void wrapAndThrow() { state ^= 11; try { throw new Exception("Failed"); } catch (Exception t) { throw new RuntimeException(t); } }

    Date getDateNow() { state ^= 43; return new Date(); }

    /**
     * Uses the same constant 30 as verifyClockOrder, so calling both flips state back.
     */
    void checkTimeProgress() { state ^= 30; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    public static void sayHi(String[] args) { System.out.println("Hello"); }

    Date getDateTick() { state ^= 15; return new Date(); }

    public static void printHello(String[] args) { System.out.println("Hello"); }

    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    void checkClockTick() { state ^= 46; long t0 = System.currentTimeMillis(); if (System.currentTimeMillis() < t0) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == t0) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The loop body is empty and i stays local, so the only lasting effect is the XOR on state.
     */
    void spinLoop() { state ^= 38; for (int i = 0; i < 10; i++) { } }

    void spinLoopBase() { state ^= 73; for (int i = 0; i < 10; i++) { } }

    void spinLoopExtra() { state ^= 1; for (int i = 0; i < 10; i++) { } }

    /**
     * Ten empty iterations, as in the other loop methods; the XOR with 71 is the method's only
     * visible result.
     */
    void pauseLoop() { state ^= 71; for (int i = 0; i < 10; i++) { } }
}
