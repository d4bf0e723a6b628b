/*
 * Each method here does one small, standalone job: print whether successive wall-clock readings
 * went backwards, stayed equal or moved forward; return a new Date for the current time; always
 * throw an unchecked exception that wraps a checked one; print "Hello"; or count through an empty
 * loop. No method calls another, so there is no required call order and no method depends on an
 * earlier call. The only shared state is the int field. Every instance method XORs its own
 * constant into that field on entry, and the static methods leave it alone.
 */
package com.elvedor.android.mmjy.timing22;

import java.util.Date;

public class ClockProbe3 {
    // Flipped by most methods; never read.
    private int phase;

    /**
     * Reads the clock three times: start, now, and a third unnamed read inside the else-if. Only
     * now is compared with start for the backward case. XOR with 0x3f is its own inverse, so phase
     * 0 becomes 0x3f after one call and 0 again after a second.
     */
    void checkTimeDirection() { phase = phase ^ 0x3f; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock and is not monotonic, so now can be
        // below start if the system time is set back between the two reads.
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            // The third read decides this branch, not now. For example, start=1000, now=1000,
            // third=1001 prints the moving-forward line, and start=1000, now=1000, third=999 also
            // falls to the else branch.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-read comparison as checkTimeDirection; only the XOR constant differs, so the
     * output depends on clock timing alone and not on phase.
     */
    void checkTimeStability() { phase = phase ^ 0x13; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Allocates a new Date holding the wall-clock milliseconds at construction, so a caller may
     * change the returned object without affecting any later call.
     */
    Date currentDate() { phase = phase ^ 0x42; final Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Static, so it neither reads nor flips phase. The args array is never touched, so any array,
     * including null, prints the same single line.
     */
    public static void sayHello(final String args[]) { System.out.println("Hello");
    }

    /**
     * Identical clock check; only the XOR constant differs.
     */
    void checkTimeFlow() { phase = phase ^ 0x40; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same as currentDate apart from the constant. Two calls in the same millisecond give equal
     * but distinct Date objects.
     */
    Date snapshotDate() { phase = phase ^ 0x37; final Date snapshotDate = new Date();
        return snapshotDate;
    }

    /**
     * Identical clock check with its own XOR constant.
     */
    void checkTimeSkew() { phase = phase ^ 0x3c; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSoftly(final String args[]) { System.out.println("Hello");
    }

    Date sampleDate() { phase = phase ^ 0x64; final Date sampleDate = new Date();
        return sampleDate;
    }

    /**
     * Never returns normally. The checked Exception is thrown and caught in the same try, then
     * rethrown inside a RuntimeException, so callers need no throws clause and
     * getCause().getMessage() is "Failed". The XOR before the try stays in effect even though the
     * call fails.
     */
    void failOnce() { phase = phase ^ 0x2c; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    void checkTimeOrder() { phase = phase ^ 0x1e; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same always-throwing pattern as failOnce.
     */
    void failTwice() { phase = phase ^ 0x35; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    public static void sayHelloAgain(final String args[]) { System.out.println("Hello");
    }

    public static void sayHelloTwice(final String args[]) { System.out.println("Hello");
    }

    Date buildDate() { phase = phase ^ 0x3a; final Date buildDate = new Date();
        return buildDate;
    }

    /**
     * Always throws a RuntimeException; phase is still flipped first.
     */
    void failThrice() { phase = phase ^ 0x41; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    Date captureDate() { phase = phase ^ 0x5b; final Date captureDate = new Date();
        return captureDate;
    }

    void failQuietly() { phase = phase ^ 0x61; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    Date fetchDate() { phase = phase ^ 0x26; final Date fetchDate = new Date();
        return fetchDate;
    }

    Date readDate() { phase = phase ^ 0x42; final Date readDate = new Date();
        return readDate;
    }

    public static void sayHelloThrice(final String args[]) { System.out.println("Hello");
    }

    void failNow() { phase = phase ^ 0x3b; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    Date stampDate() { phase = phase ^ 0x5a; final Date stampDate = new Date();
        return stampDate;
    }

    /**
     * failLater and checkTimeStability both XOR 0x13, so calling one after the other leaves phase
     * as it was, even though failLater then throws.
     */
    void failLater() { phase = phase ^ 0x13; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    public static void sayHelloQuietly(final String args[]) { System.out.println("Hello");
    }

    /**
     * XOR with 0xb flips bits 0, 1 and 3 of phase: 0 becomes 11, and 11 becomes 0.
     */
    Date pickDate() { phase = phase ^ 0xb; final Date pickDate = new Date();
        return pickDate;
    }

    public static void sayHelloLoudly(final String args[]) { System.out.println("Hello");
    }

    void failSoon() { phase = phase ^ 0x63; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    public static void sayHelloBriefly(final String args[]) { System.out.println("Hello");
    }

    public static void sayHelloWarmly(final String args[]) { System.out.println("Hello");
    }

    void failFourth() { phase = phase ^ 0x1c; try { final Exception e = new Exception("Failed");
            throw e;
            } catch (final Exception e){ throw new RuntimeException(e); }
    }

    Date nowDate() { phase = phase ^ 0x3; final Date nowDate = new Date();
        return nowDate;
    }

    /**
     * Identical clock check; the printed line depends only on the three clock reads.
     */
    void checkTimeDrift() { phase = phase ^ 0x1d; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date generateDate() { phase = phase ^ 0x33; final Date generateDate = new Date();
        return generateDate;
    }

    /**
     * Same comparison again; XOR with 0x7 toggles the three lowest bits of phase.
     */
    void checkTimeJitter() { phase = phase ^ 0x7; final long start = System.currentTimeMillis();
        final long now = System.currentTimeMillis();
        if (now < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start)
        {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop body is empty, so the ten iterations change nothing; only the XOR alters state.
     * Starting from phase 0, calling idleLoopOne and then idleLoopTwo leaves 0x15 ^ 0x22 = 0x37.
     */
    void idleLoopOne() { phase = phase ^ 0x15;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleLoopTwo() { phase = phase ^ 0x22;
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * Uses 0x26, the same constant as fetchDate, so one call of each cancels out.
     */
    void idleLoopThree() { phase = phase ^ 0x26;
        for (int i = 0; i < 10; i++){
        }
    }

    void idleLoopFour() { phase = phase ^ 0x30;
        for (int i = 0; i < 10; i++){
        }
    }

    /**
     * The counter i is local and discarded; only the XOR remains after the call.
     */
    void idleLoopFive() { phase = phase ^ 0x19;
        for (int i = 0; i < 10; i++){
        }
    }
}
