/*
 * Gives a set of instance methods that each flip bits in one private int with a fixed XOR mask and
 * then do one small job: compare repeated wall-clock readings and print the result, return a Date
 * for the current moment, throw an unchecked exception, or spin an empty ten-step loop. The static
 * hello methods only print a greeting and never touch that int. The methods do not call each other
 * and need no call order. Their only shared state is the int, which depends on which methods ran
 * and how often.
 */
package com.elvedor.android.mmjy.timing9;

import java.util.Date;

/**
 * Each instance keeps its own checksum, so calls on one object never change the value held by
 * another object.
 */
public class ClockProbe10 {

    /**
     * Starts at 0 and is changed only by XOR, so calling the same method twice restores the
     * earlier value. For example, checkClock gives 0^25 = 25, then fetchDate gives 25^24 = 1, then
     * checkClock again gives 1^25 = 24.
     */
    private int checksum;

    /**
     * Static, so it has no instance and leaves every checksum alone; args is never read, so any
     * array, or null, prints the same line.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline time in milliseconds and compares it with fresh readings to choose one of
     * three messages; nothing is returned.
     */
    void checkClock() {
        checksum ^= 25;
        long t1 = System.currentTimeMillis();
        // Each condition reads the clock again, so this branch runs only if the reading taken
        // right after t1 is smaller, meaning the system clock was set back between the two calls.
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
     * Never returns normally. The checksum flips first, and that change stays after the throw
     * because nothing undoes it.
     */
    void throwFailure() {
        checksum ^= 70;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            // Wrapping the checked Exception in a RuntimeException lets the method throw without a
            // throws clause; callers can reach the "Failed" exception through getCause().
            throw new RuntimeException(e);
        }

    }

    /**
     * The Date holds the time in milliseconds at the moment of the call, so two calls in the same
     * millisecond give equal values.
     */
    Date fetchDate() {
        checksum ^= 24;
        return new Date();
    }

    void raiseError() {
        checksum ^= 81;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getNow() {
        checksum ^= 4;
        return new Date();
    }

    Date getCurrentDate() {
        checksum ^= 95;
        return new Date();
    }

    void raiseFault() {
        checksum ^= 78;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkTime() {
        checksum ^= 86;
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

    void raiseCrash() {
        checksum ^= 22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date getDate() {
        checksum ^= 20;
        return new Date();
    }

    Date getInstant() {
        checksum ^= 12;
        return new Date();
    }

    Date getDateTime() {
        // Uses the same mask, 24, as fetchDate, so calling both once in any order leaves the
        // checksum as it was.
        checksum ^= 24;
        return new Date();
    }

    void verifyClock() {
        checksum ^= 43;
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

    void compareTime() {
        checksum ^= 12;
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

    Date getStamp() {
        checksum ^= 79;
        return new Date();
    }

    void raiseProblem() {
        checksum ^= 76;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void compareClock() {
        checksum ^= 54;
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

    Date getMoment() {
        checksum ^= 87;
        return new Date();
    }

    void raiseIssue() {
        // Shares mask 4 with getNow, so those two calls cancel each other's effect on the
        // checksum.
        checksum ^= 4;
        try {
            throw new Exception("Failed");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void wave(String[] args) {
        System.out.println("Hello");
    }

    public static void bow(String[] args) {
        System.out.println("Hello");
    }

    void inspectClock() {
        checksum ^= 40;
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
        checksum ^= 96;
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

    void tickClock() {
        checksum ^= 99;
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

    void syncClock() {
        checksum ^= 92;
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

    void auditClock() {
        checksum ^= 81;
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

    Date getWallClock() {
        checksum ^= 52;
        return new Date();
    }

    public static void salute(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty and i is local, so flipping the checksum is the only lasting effect
     * of the call.
     */
    void spinWait() {
        checksum ^= 76;
        for (int i = 0; i < 10; i++) {
        }
    }

    void pauseBriefly() {
        checksum ^= 84;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleLoop() {
        checksum ^= 40;
        for (int i = 0; i < 10; i++) {
        }
    }

    void busyWait() {
        checksum ^= 53;
        for (int i = 0; i < 10; i++) {
        }
    }

    void stallLoop() {
        checksum ^= 78;
        for (int i = 0; i < 10; i++) {
        }
    }

    void delayCycle() {
        checksum ^= 54;
        for (int i = 0; i < 10; i++) {
        }
    }

    void waitRounds() {
        checksum ^= 27;
        for (int i = 0; i < 10; i++) {
        }
    }

    void burnCycles() {
        checksum ^= 44;
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Mask 20 is also used by getDate, so hold followed by getDate returns the checksum to its
     * value from before the pair.
     */
    void hold() {
        checksum ^= 20;
        for (int i = 0; i < 10; i++) {
        }
    }
}
