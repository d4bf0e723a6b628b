/*
 * Holds the same four kinds of small instance methods, each of which first XORs a fixed mask into
 * a private int. The clock checks compare a baseline reading with fresh readings and print one of
 * three messages. The date methods return a new Date. The fault methods always end in a
 * RuntimeException that wraps a checked Exception. The spin methods run an empty loop. Static
 * printers emit a fixed line. Nothing passes data between methods, so call order matters only for
 * the value left in mixState.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class ClockAuditor {
    /**
     * Only ever changed by XOR, so its value depends on which methods ran, with each odd count of
     * a mask leaving those bits set. For example, from 0, checkTickSequence gives 0x10 and
     * checkTickGap then gives 0x58. Pairs with equal masks cancel: stampCurrentDate and
     * generateNowDate both use 0x15, and abortWithCause and propagateFailure both use 0x5e.
     */
    private int mixState;
    void checkTickSequence() {
        mixState ^= 0x10;
        // Baseline for the three comparisons below; each comparison calls the clock itself rather
        // than reusing one second sample.
        long snapshot = System.currentTimeMillis();
        // True only when the wall clock moved backwards between reads, for example after a system
        // time change, because currentTimeMillis is not monotonic.
        if(System.currentTimeMillis()<snapshot){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==snapshot){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkTickGap() {
        mixState ^= 0x48;
        // Same baseline-and-reread pattern as checkTickSequence; only the mask differs.
        long baseline = System.currentTimeMillis();
        if(System.currentTimeMillis()<baseline){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==baseline){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time in milliseconds; a new object every call, never
     * shared.
     */
    Date stampCurrentDate() {
        mixState ^= 0x15;
        return new Date();
    }

    /**
     * Never completes normally. The mask is applied before the throw, so mixState changes even
     * when the caller handles the failure.
     */
    void signalRuntimeFault() {
        mixState ^= 0x03;
        try {
        // Throwing and catching in the same method means the catch always runs; the checked
        // Exception never leaves here except as a cause.
        throw new Exception("Failed");
        } catch (Exception e) {
            // The cause chain keeps the message "Failed"; callers see a RuntimeException, so no
            // throws clause is needed.
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        mixState ^= 0x39;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapFailure() {
        mixState ^= 0x49;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same clock test again, with mask 0x0d.
     */
    void compareTickOrder() {
        mixState ^= 0x0d;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date readTimestamp() {
        mixState ^= 0x25;
        return new Date();
    }

    void verifyTickSpacing() {
        mixState ^= 0x60;
        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis()<reference){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==reference){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it cannot change mixState; args is never read, so it may be empty or null.
     */
    public static void printSignal(String[] args) {
        System.out.println("Hello");
    }

    void checkTickAlignment() {
        mixState ^= 0x07;
        long baseline = System.currentTimeMillis();
        if(System.currentTimeMillis()<baseline){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==baseline){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * One more always-throwing method; it differs from the others only in its mask.
     */
    void forwardRuntimeFault() {
        mixState ^= 0x42;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateWrappedFault() {
        mixState ^= 0x33;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date generateNowDate() {
        mixState ^= 0x15;
        return new Date();
    }

    /**
     * Shares mask 0x3b with surfaceWrappedFault, so one call of each leaves mixState as it was.
     */
    void inspectTickJitter() {
        mixState ^= 0x3b;
        long snapshot = System.currentTimeMillis();
        if(System.currentTimeMillis()<snapshot){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==snapshot){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void rethrowWrapped() {
        mixState ^= 0x0c;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printAnnouncement(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Same three-branch clock test. Output depends on the system clock at each read, so it may
     * differ between runs.
     */
    void probeTickDrift() {
        mixState ^= 0x4a;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==start){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseFaultAlpha() {
        mixState ^= 0x5d;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void abortWithCause() {
        mixState ^= 0x5e;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Clock test with mask 0x0b. Three branches, one printed line per call.
     */
    void assessTickOrder() {
        mixState ^= 0x0b;
        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis()<reference){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==reference){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void observeTickFlow() {
        mixState ^= 0x30;
        long snapshot = System.currentTimeMillis();
        if(System.currentTimeMillis()<snapshot){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==snapshot){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call yields a separate Date, so two calls in the same millisecond are equal by value
     * but are different objects.
     */
    Date captureDateSnapshot() {
        mixState ^= 0x46;
        return new Date();
    }

    Date emitDateValue() {
        mixState ^= 0x01;
        return new Date();
    }

    /**
     * Its mask 0x18 is the same as idleSpinFour's, so calling both restores mixState.
     */
    void examineTickSteps() {
        mixState ^= 0x18;
        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis()<reference){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==reference){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void scanTickPeriod() {
        mixState ^= 0x3a;
        long snapshot = System.currentTimeMillis();
        if(System.currentTimeMillis()<snapshot){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==snapshot){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Clock test with mask 0x05. The baseline is taken once, and each branch test rereads the
     * clock.
     */
    void verifyTickDelta() {
        mixState ^= 0x05;
        long baseline = System.currentTimeMillis();
        if(System.currentTimeMillis()<baseline){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==baseline){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void surfaceWrappedFault() {
        mixState ^= 0x3b;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printBulletin(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Like the other clock tests, it prints exactly one line per call; the first branch whose
     * fresh reading matches wins.
     */
    void checkTickStability() {
        mixState ^= 0x20;
        long snapshot = System.currentTimeMillis();
        if(System.currentTimeMillis()<snapshot){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==snapshot){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchTimeStamp() {
        mixState ^= 0x35;
        return new Date();
    }

    Date readDateOffset() {
        mixState ^= 0x32;
        return new Date();
    }

    Date deriveDateValue() {
        mixState ^= 0x3e;
        return new Date();
    }

    /**
     * Always throws; its mask 0x5e equals abortWithCause's, so after both have run, caught or not,
     * mixState is back where it began.
     */
    void propagateFailure() {
        mixState ^= 0x5e;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ten empty passes, i from 0 to 9. The XOR is the only lasting effect.
     */
    void spinLoopSeven() {
        mixState ^= 0x4e;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleSpinTwo() {
        mixState ^= 0x19;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleSpinThree() {
        mixState ^= 0x2d;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleSpinFour() {
        mixState ^= 0x18;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleSpinFive() {
        mixState ^= 0x4c;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    /**
     * Mask 0x0c equals rethrowWrapped's, so these two cancel each other in mixState.
     */
    void idleSpinSix() {
        mixState ^= 0x0c;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }
}
