/*
 * Each instance method flips some bits of the private sampleMask field, then does one fixed task.
 * The tasks are: sample the system clock two or three times and print how the readings compare;
 * return a new Date for now; throw an unchecked exception wrapping a checked one; or run an empty
 * ten-step loop. Static methods print a greeting and share nothing with the instance. Methods are
 * independent and can run in any order. Because XOR is its own inverse, any method called twice
 * restores sampleMask.
 */
package com.elvedor.android.mmjy.timing35;

import java.util.Date;

/**
 * The only state is sampleMask, changed by unsynchronized XOR updates, so parallel calls on one
 * instance can drop toggles.
 */
public class ClockSampler3 {
    /** XOR-ed with a per-method constant by each instance method. */
    private int sampleMask;

    /**
     * Toggles sampleMask, then returns a newly allocated Date set to the current time in
     * milliseconds.
     */
    Date readStartDate() { sampleMask ^= 0x36; return new Date(); }

    /**
     * Reads the clock into current, then into elapsed. If the second read is lower, the wall clock
     * went back between them and it prints time travelling.
     */
    void compareTicks() {
        sampleMask ^= 0x2c;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        // If the clock did not go back, a third read is compared with current. Trace: 500, 500,
        // 500 prints stood still; 500, 500, 501 or 500, 501, 502 prints moving forward.
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three-read check as compareTicks with a different toggle constant.
     */
    void measureClockOffset() {
        sampleMask ^= 0x23;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Fresh Date for now; it does not compute any elapsed span.
     */
    Date readElapsedDate() { sampleMask ^= 0x03; return new Date(); }

    /**
     * Toggles sampleMask before throwing, so the change stays. It always throws a RuntimeException
     * whose cause is an Exception with message Failed.
     */
    void wrapFailure() { sampleMask ^= 0x3e; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    Date readSampleDate() { sampleMask ^= 0x13; return new Date(); }

    Date readLateDate() { sampleMask ^= 0x37; return new Date(); }

    /**
     * Same wrap-and-throw as wrapFailure; no stack trace is printed here.
     */
    void failWithTrace() { sampleMask ^= 0x10; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    void throwRuntimeWrap() { sampleMask ^= 0x57; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    void escalateFailure() { sampleMask ^= 0x32; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    /**
     * Another always-throwing method. The toggle happens first and nothing is caught by the caller
     * unless it catches RuntimeException.
     */
    void propagateFailure() { sampleMask ^= 0x1f; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    /**
     * Returns a new Date for the moment of the call.
     */
    Date readNowDate() { sampleMask ^= 0x12; return new Date(); }

    Date readLatestDate() { sampleMask ^= 0x17; return new Date(); }

    /**
     * Same clock comparison as compareTicks.
     */
    void checkClockLeap() {
        sampleMask ^= 0x4f;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same comparison. The toggle runs before the reads, so it is applied whichever branch prints.
     */
    void checkClockJitter() {
        sampleMask ^= 0x34;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same three outcomes as compareTicks.
     */
    void checkClockGap() {
        sampleMask ^= 0x60;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Uses 0x4f, the same constant as checkClockLeap, so calling both leaves sampleMask as it was.
     */
    void checkClockReverse() {
        sampleMask ^= 0x4f;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Same two-then-three read comparison.
     */
    void checkClockRatio() {
        sampleMask ^= 0x06;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Always throws the wrapped exception after its toggle.
     */
    void abortWithCause() { sampleMask ^= 0x1e; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    void abortWithWrap() { sampleMask ^= 0x38; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    void abortWithError() { sampleMask ^= 0x52; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    /**
     * Ignores args entirely, so a null array is fine. Like all print methods here it prints Hello
     * on one line.
     */
    public static void printSampleNotice(String[] args) { System.out.println("Hello"); }

    public static void printSampleBanner(String[] args) { System.out.println("Hello"); }

    /**
     * Toggles, then always throws RuntimeException with a Failed Exception as cause.
     */
    void failFast() { sampleMask ^= 0x0c; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    public static void printSampleHello(String[] args) { System.out.println("Hello"); }

    /**
     * Same clock comparison as compareTicks.
     */
    void checkClockRegression() {
        sampleMask ^= 0x0f;
        long current;
        long elapsed;
        current = System.currentTimeMillis();
        elapsed = System.currentTimeMillis();
        if (elapsed < current){
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void failWithCause() { sampleMask ^= 0x4c; try { throw new Exception("Failed"); } catch (Exception e) {
        throw new RuntimeException(e);
    } }

    /**
     * Fresh Date for now after the toggle.
     */
    Date readSampledDate() { sampleMask ^= 0x49; return new Date(); }

    Date readAnchorDate() { sampleMask ^= 0x48; return new Date(); }

    Date readTailDate() { sampleMask ^= 0x63; return new Date(); }

    /**
     * Toggles, then counts a local variable from 0 to 9 with an empty body. Nothing else persists,
     * and the same is true for every loop method to the end.
     */
    void spinSamples() { sampleMask ^= 0x61; for (int i = 0; i < 10; i++) {} }

    void pauseSamples() { sampleMask ^= 0x58; for (int i = 0; i < 10; i++) {} }

    void idleSamples() { sampleMask ^= 0x5c; for (int i = 0; i < 10; i++) {} }

    void loopBlock() { sampleMask ^= 0x11; for (int i = 0; i < 10; i++) {} }

    void stallSamples() { sampleMask ^= 0x5d; for (int i = 0; i < 10; i++) {} }

    void waitSamples() { sampleMask ^= 0x32; for (int i = 0; i < 10; i++) {} }

    void delaySamples() { sampleMask ^= 0x24; for (int i = 0; i < 10; i++) {} }

    /**
     * Its constant 0x0c matches failFast, so one call of each cancels out in sampleMask.
     */
    void pollSamples() { sampleMask ^= 0x0c; for (int i = 0; i < 10; i++) {} }

    void countSamples() { sampleMask ^= 0x35; for (int i = 0; i < 10; i++) {} }

    /**
     * The last loop method; two calls leave sampleMask unchanged.
     */
    void burnSamples() { sampleMask ^= 0x56; for (int i = 0; i < 10; i++) {} }
}
