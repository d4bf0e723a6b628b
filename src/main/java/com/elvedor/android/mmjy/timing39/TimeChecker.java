/*
 * Provides small clock helpers: methods that return a fresh Date, methods that compare successive
 * System.currentTimeMillis readings and print the order they came in, methods that always throw,
 * static methods that print Hello, and empty ten-step loops. Every instance method first XORs its
 * own fixed constant into the private seed field. Because XOR is commutative and self-inverse,
 * seed ends up depending only on which methods ran an odd number of times, never on their order.
 * No method needs another to have run first.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeChecker {

    /**
     * Starts at 0 as an int field default. Example: systemDate gives 0 ^ 36 = 36, then
     * checkClockOrder gives 36 ^ 75 = 111, and a second systemDate gives 111 ^ 36 = 75, as if only
     * checkClockOrder had run.
     */
    private int seed;

    Date systemDate() {
        // Each call builds a new Date stamped with the current time in milliseconds, so a caller
        // that mutates one result does not affect later results.
        seed ^= 36; return new Date();
    }

    /**
     * Takes one reading n, then compares it with fresh readings to pick one of three messages; the
     * branch depends on timing, not on seed.
     */
    void checkClockOrder() {
        seed ^= 75;
        long n = System.currentTimeMillis();
        // Each test reads the clock again. With n = 1000, a second read of 999 prints the
        // backwards message, which can happen when the wall clock is adjusted. A read of 1000
        // passes this test, and if the third read is then 1001 the equality fails and the forward
        // message prints.
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Never returns normally: the checked Exception is thrown and caught here, then rethrown as a
     * RuntimeException whose getCause() is the Exception carrying "Failed", so callers need no
     * throws clause. The XOR runs before the throw, so it persists even though the call fails.
     */
    void failOnException() {
        seed ^= 62;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same wrap-and-rethrow as failOnException, applying 32 to seed first.
     */
    void raiseWrappedException() {
        seed ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwRuntimeError() {
        seed ^= 26;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClockOrder.
     */
    void checkClockDrift() {
        seed ^= 83;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void detectClockShift() {
        seed ^= 24;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date fetchCurrentDate() {
        seed ^= 11; return new Date();
    }

    Date currentTimestamp() {
        seed ^= 66; return new Date();
    }

    Date dateSnapshot() {
        seed ^= 78; return new Date();
    }

    void wrapThrownError() {
        seed ^= 25;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares the constant 85 with throttleLoop, so one call of each leaves seed where it started.
     */
    Date clockDate() {
        seed ^= 85; return new Date();
    }

    void monitorClockFlow() {
        seed ^= 64;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate() {
        seed ^= 7; return new Date();
    }

    void assessClockDelta() {
        seed ^= 17;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void propagateFailure() {
        seed ^= 74;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedError() {
        seed ^= 67;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseRuntimeFailure() {
        seed ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void wrapThrowable() {
        seed ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date pollDate() {
        seed ^= 50; return new Date();
    }

    /**
     * Static, so it cannot touch seed; args is not read, and any value including null prints the
     * same line.
     */
    public static void printHello(String[] args){
        System.out.println("Hello");
    }

    public static void showHello(String[] args){
        System.out.println("Hello");
    }

    public static void displayHello(String[] args){
        System.out.println("Hello");
    }

    public static void outputHello(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }
    /**
     * Runs ten empty iterations; the XOR of 0x37 is its only change to the object.
     */
    void pauseForLogging() {
        seed ^= 0x37;
        for (int i = 0; i < 10; i++) {
        }
    }

    void coolLoop() {
        seed ^= 4;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinWait() {
        seed ^= 95;
        for (int i = 0; i < 10; i++) {
        }
    }

    void cycleIdle() {
        seed ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycles() {
        seed ^= 82;
        for (int i = 0; i < 10; i++) {
        }
    }

    void throttleLoop() {
        seed ^= 85;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinOnce() {
        seed ^= 0x3f;
        for (int i = 0; i < 10; i++) {
        }
    }

    void holdCycles() {
        seed ^= 0x57;
        for (int i = 0; i < 10; i++) {
        }
    }

    void restLoop() {
        seed ^= 0x15;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseLong() {
        seed ^= 0x54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void warmUpLoop() {
        seed ^= 0x3;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * pauseMedium and pauseBrief both XOR 0x21, so calling one after the other restores seed.
     */
    void pauseMedium() {
        seed ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseShort() {
        seed ^= 0x60;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        seed ^= 0x38;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBrief() {
        seed ^= 0x21;
        for (int i = 0; i < 10; i++) {
        }
    }
}
