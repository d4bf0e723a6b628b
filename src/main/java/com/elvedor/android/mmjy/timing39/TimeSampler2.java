/*
 * Mirrors the clock helpers in TimeChecker using a private salt field: Date methods return the
 * current time, clock probes print the order of three millisecond readings, failure methods always
 * throw an unchecked wrapper, and the static greeters print Hello. Each instance method XORs a
 * fixed constant into salt before doing its work, including methods that then throw. Since XOR
 * cancels in pairs, methods that share a constant undo each other. For example, createdDate and
 * inspectTimeFlow both use 88. Calls may come in any order.
 */
package com.elvedor.android.mmjy.timing39;

import java.util.Date;

public class TimeSampler2 {

    /**
     * Begins at 0. Three methods use 89 (probeClockSkew, trackClockRate, waitTicks), so after one
     * call of each salt is 89 ^ 89 ^ 89 = 89: an odd count leaves the constant in place, an even
     * count removes it.
     */
    private int salt;

    Date createdDate() {
        // Returns a new Date on every call, so two results are distinct objects even when they
        // hold the same millisecond.
        salt ^= 88; return new Date();
    }

    /**
     * Reads the clock into n, then compares a second reading (less than n) and a third reading
     * (equal to n). The forward message is the fallback whenever neither test holds, including
     * when the clock moves between the second and third reads.
     */
    void probeClockSkew() {
        salt ^= 89;
        long n = System.currentTimeMillis();
        // A later reading below n is only possible if the wall clock was set back, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Throws and catches a checked Exception, then always rethrows it wrapped in a
     * RuntimeException. A caller catching RuntimeException finds the original "Failed" Exception
     * as the cause, and salt has already changed by 47.
     */
    void wrapFailure() {
        salt ^= 47;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failWithCause() {
        salt ^= 18;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date todayDate() {
        salt ^= 5; return new Date();
    }

    /**
     * Shares 81 with captureDate, so a call to each cancels out in salt.
     */
    void raiseBoundError() {
        salt ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 21 with wrapAndRaise. Calling both leaves salt unchanged even though wrapAndRaise
     * throws, because the XOR runs before the throw.
     */
    Date recentDate() {
        salt ^= 21; return new Date();
    }

    void throwTrapped() {
        salt ^= 52;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void failFast() {
        salt ^= 65;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void escalateError() {
        salt ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void trackClockRate() {
        salt ^= 89;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockStep() {
        salt ^= 73;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampNow() {
        salt ^= 64; return new Date();
    }

    /**
     * Same three-read test; its constant 88 cancels createdDate's.
     */
    void inspectTimeFlow() {
        salt ^= 88;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date stampToday() {
        salt ^= 87; return new Date();
    }

    Date nowInstant() {
        salt ^= 97; return new Date();
    }

    void gaugeClock() {
        salt ^= 26;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    void inspectClock() {
        salt ^= 51;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static and independent of any instance; args is ignored and "Hello" is printed on standard
     * output.
     */
    public static void sayHi(String[] args){
        System.out.println("Hello");
    }

    /**
     * Same wrap-and-rethrow as wrapFailure; the XOR of 21 happens before the exception leaves.
     */
    void wrapAndRaise() {
        salt ^= 21;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetUser(String[] args){
        System.out.println("Hello");
    }

    public static void greetOperator(String[] args){
        System.out.println("Hello");
    }

    void failAfterWrap() {
        salt ^= 17;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void rethrowWrapped() {
        salt ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetTeam(String[] args){
        System.out.println("Hello");
    }

    public static void showGreeting(String[] args){
        System.out.println("Hello");
    }

    public static void sayWelcome(String[] args){
        System.out.println("Hello");
    }

    void scanClock() {
        salt ^= 16;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    Date captureDate() {
        salt ^= 81; return new Date();
    }

    public static void printWelcome(String[] args){
        System.out.println("Hello");
    }

    public static void printBanner(String[] args){
        System.out.println("Hello");
    }

    /**
     * Same three-read clock comparison, applying 68 first.
     */
    void timeProbeTick() {
        salt ^= 68;
        long n = System.currentTimeMillis();
        if(System.currentTimeMillis() < n){
            System.out.println("Time travelling, woo hoo!");
        }else if(System.currentTimeMillis() == n){
            System.out.println("Time stood still!");
        }else{
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void showBanner(String[] args){
        System.out.println("Hello");
    }

    public static void displayBanner(String[] args){
        System.out.println("Hello");
    }

    Date snapshotDate() {
        salt ^= 76; return new Date();
    }

    /**
     * Runs ten empty iterations after applying 89, the third user of that constant in this class.
     */
    void waitTicks() {
        salt ^= 89;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleTicks() {
        salt ^= 91;
        for (int i = 0; i < 10; i++) {
        }
    }

    void tickPause() {
        salt ^= 74;
        for (int i = 0; i < 10; i++) {
        }
    }

    void spinTicks() {
        salt ^= 49;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Uses 0x33 (51 in decimal), the same value inspectClock applies, so the two cancel.
     */
    void lingerLoop() {
        salt ^= 0x33;
        for (int i = 0; i < 10; i++) {
        }
    }

}
