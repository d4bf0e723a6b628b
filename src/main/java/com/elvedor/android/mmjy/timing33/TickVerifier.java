/*
 * Repeats the same pattern: each instance method first XORs its own fixed mask into a shared
 * private int and then does one task. It may print which way the wall clock moved between
 * readings, return a new Date, throw a RuntimeException built around a checked Exception, or spin
 * ten empty passes. Static printers write a fixed line and cannot reach the shared int. Methods
 * pass no data to each other; only the final value of mixState depends on which ran and how often.
 */
package com.elvedor.android.mmjy.timing33;

import java.util.Date;

public class TickVerifier {
    /**
     * Begins at 0 and changes only by XOR. From 0, throwRuntimeWrapper leaves 0x28 even though it
     * throws, and checkTickPhase then makes 0x26. Equal masks cancel: idleCycleOne and
     * idleCycleTwo both use 0x5b, and recordDate and weighTickInterval both use 0x35.
     */
    private int mixState;
    /**
     * Always ends in a RuntimeException; the mask is applied first, so the state change survives a
     * caught failure.
     */
    void throwRuntimeWrapper() {
        mixState ^= 0x28;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            // The original Exception with message "Failed" stays reachable through getCause().
            throw new RuntimeException(e);
        }
    }

    void checkTickPhase() {
        mixState ^= 0x0e;
        // Taken once; each of the branch tests below calls the clock again instead of comparing
        // against a single sample.
        long snapshot = System.currentTimeMillis();
        // True only if the wall clock was set back between reads, since currentTimeMillis is wall
        // time, not a monotonic counter.
        if(System.currentTimeMillis()<snapshot){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==snapshot){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date for the current time; a new object each call.
     */
    Date recordDate() {
        mixState ^= 0x35;
        return new Date();
    }

    void validateTickSpan() {
        mixState ^= 0x43;
        long snapshot = System.currentTimeMillis();
        if(System.currentTimeMillis()<snapshot){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==snapshot){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date snapshotDate() {
        mixState ^= 0x3b;
        return new Date();
    }

    Date pickDate() {
        mixState ^= 0x01;
        return new Date();
    }

    void surfaceFailure() {
        mixState ^= 0x23;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same clock test again, with its own mask, 0x27.
     */
    void traceTickLine() {
        mixState ^= 0x27;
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
     * Never returns normally; the try always throws and the catch always rethrows a wrapped
     * exception.
     */
    void raiseCaughtError() {
        mixState ^= 0x54;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDateValue() {
        mixState ^= 0x4f;
        return new Date();
    }

    /**
     * Static and independent of mixState; args is never read, so null or empty input prints the
     * same line.
     */
    public static void printGreetingLine(String[] args) {
        System.out.println("Hello");
    }

    void sampleTickRate() {
        mixState ^= 0x2f;
        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis()<reference){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==reference){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void scrutinizeTicks() {
        mixState ^= 0x47;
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
     * Clock test with mask 0x41. It prints exactly one of the three lines per call.
     */
    void confirmTickOrder() {
        mixState ^= 0x41;
        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis()<reference){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==reference){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date issueDate() {
        mixState ^= 0x42;
        return new Date();
    }

    public static void printNoticeBoard(String[] args) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call; equal in value to another taken in the same millisecond, but a separate
     * object.
     */
    Date dateSnapshotTwo() {
        mixState ^= 0x16;
        return new Date();
    }

    public static void printFooter(String[] args) {
        System.out.println("Hello");
    }

    public static void printCaption(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFault() {
        mixState ^= 0x2e;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    Date snapshotTime() {
        mixState ^= 0x05;
        return new Date();
    }

    void compareTickSequence() {
        mixState ^= 0x59;
        long snapshot = System.currentTimeMillis();
        if(System.currentTimeMillis()<snapshot){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==snapshot){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMarquee(String[] args) {
        System.out.println("Hello");
    }

    Date currentTimeValue() {
        mixState ^= 0x17;
        return new Date();
    }

    public static void printBanderole(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Mask 0x3e equals throwCheckedFault's, so one call of each leaves mixState unchanged even
     * though the second throws.
     */
    void inspectTickCycle() {
        mixState ^= 0x3e;
        long reference = System.currentTimeMillis();
        if(System.currentTimeMillis()<reference){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==reference){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwCheckedFault() {
        mixState ^= 0x3e;
        try {
        throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date selectDate() {
        mixState ^= 0x29;
        return new Date();
    }

    /**
     * Returns the current time as a new Date; the only lasting effect besides that is the XOR.
     */
    Date stampDate() {
        mixState ^= 0x55;
        return new Date();
    }

    /**
     * Clock test whose mask matches recordDate's 0x35, so one call of each restores mixState.
     */
    void weighTickInterval() {
        mixState ^= 0x35;
        long snapshot = System.currentTimeMillis();
        if(System.currentTimeMillis()<snapshot){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis()==snapshot){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printMotto(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty passes, i from 0 to 9, with no other effect. It cancels with idleCycleTwo in
     * mixState.
     */
    void idleCycleOne() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleCycleTwo() {
        mixState ^= 0x5b;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleCycleThree() {
        mixState ^= 0x0e;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleCycleFour() {
        mixState ^= 0x22;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleCycleFive() {
        mixState ^= 0x1a;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleCycleSix() {
        mixState ^= 0x10;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    void idleCycleSeven() {
        mixState ^= 0x56;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }

    /**
     * Last idle method; like the rest, it only toggles mixState and spins.
     */
    void idleCycleEight() {
        mixState ^= 0x07;
        for (int i = 0; i < 10; ++i) { /* spin */ }
    }
}
