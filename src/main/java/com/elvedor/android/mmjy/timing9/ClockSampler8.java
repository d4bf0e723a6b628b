/*
 * Works in the same way as the other clock classes in this package: each instance method XORs its
 * own constant into a private checksum and then reads the clock and prints a verdict, returns a
 * new Date, throws a wrapped exception, or runs an empty loop. The static greeting methods print
 * "Hello" and hold no state. Because XOR undoes itself, the checksum shows only which masks were
 * applied an odd number of times, not the order of the calls. No method here depends on another
 * having run first.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * The state is per object, so two samplers built separately keep separate checksums even when they
 * run the same calls.
 */
public class ClockSampler8 {

    /**
     * Holds the running XOR of the masks applied so far, starting from 0. For example, sampleClock
     * gives 42, then raiseError gives 42^57 = 19, and calling raiseError again brings it back to
     * 42.
     */
    private int checksum;

    /**
     * Records t1 and then compares it with further clock readings, printing exactly one of three
     * lines.
     */
    void sampleClock() {
        checksum ^= 42;
        long t1 = System.currentTimeMillis();
        // This reading comes after t1, so it is smaller only when the wall clock has moved
        // backwards.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The try block always throws, so control always reaches the catch, and the call always ends
     * with a RuntimeException whose cause carries the message "Failed".
     */
    void raiseError() {
        checksum ^= 57;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Each call makes a new Date for the current instant; mask 94 is shared with hold, so one call
     * to each cancels out in the checksum.
     */
    Date getDate() {
        checksum ^= 94;
        return new Date();
    }

    Date getNow() {
        checksum ^= 44;
        return new Date();
    }

    /**
     * Prints one line regardless of args; being static, it cannot reach any instance's checksum.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void raiseFault() {
        checksum ^= 97;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTime() {
        checksum ^= 83;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    void verifyClock() {
        checksum ^= 74;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date getTimestamp() {
        checksum ^= 59;
        return new Date();
    }

    /**
     * Like the other raise methods, it changes the checksum before throwing, so a caller that
     * catches the exception still sees the changed value.
     */
    void raiseAlarm() {
        checksum ^= 61;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseProblem() {
        checksum ^= 72;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getMoment() {
        checksum ^= 52;
        return new Date();
    }

    Date readDate() {
        checksum ^= 14;
        return new Date();
    }

    void monitorClock() {
        checksum ^= 20;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Uses mask 42, the same as sampleClock, so running both leaves the checksum as it was while
     * still printing two verdicts.
     */
    void scanClock() {
        checksum ^= 42;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeTime() {
        checksum ^= 68;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void probeClock() {
        checksum ^= 16;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseException() {
        checksum ^= 30;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void tickClock() {
        checksum ^= 28;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Shares mask 57 with raiseError, so this method and a caught raiseError call together have no
     * net effect on the checksum.
     */
    void syncClock() {
        checksum ^= 57;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseIssue() {
        checksum ^= 37;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void raiseWarning() {
        checksum ^= 79;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getWallClock() {
        checksum ^= 10;
        return new Date();
    }

    void auditClock() {
        checksum ^= 76;
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == t1){
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void nod(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Ten empty iterations with i counting from 0 to 9; nothing outside the method sees the
     * counter.
     */
    void spinWait() {
        checksum ^= 71;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 52;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Applies 34, the same mask as delayCycle, so a call to each undoes the change made by the
     * other.
     */
    void waitBriefly() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 39;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pollLoop() {
        checksum ^= 36;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        checksum ^= 34;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitRounds() {
        checksum ^= 8;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 30 matches raiseException, so burnCycles cancels the checksum change left by a
     * raiseException call that was caught.
     */
    void burnCycles() {
        checksum ^= 30;
        for (int i = 0; i < 10; i++) {
        }
    }

    void hold() {
        checksum ^= 94;
        for (int i = 0; i < 10; i++) {
        }
    }

    void yieldCycle() {
        checksum ^= 75;
        for (int i = 0; i < 10; i++) {
        }
    }

    void sleepBriefly() {
        checksum ^= 15;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Like the other loop methods, the only lasting effect is the XOR with 92.
     */
    void rest() {
        checksum ^= 92;
        for (int i = 0; i < 10; i++) {
        }
    }
}
