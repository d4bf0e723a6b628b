/*
 * Holds a private int that instance methods flip by XOR before doing one fixed task. The task is
 * one of four: build a Date for now, throw a RuntimeException that wraps a checked Exception,
 * compare successive System.currentTimeMillis reads and print the outcome, or spin through an
 * empty loop. The static greeting methods print "Hello" and stand apart from the field. Since XOR
 * is commutative and each constant undoes itself, the field's value after any set of calls depends
 * only on how many times each method ran, never on the order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class ClockWorker {
    /**
     * Defaults to 0. For example, throwFailureNine then dateAfter gives 63 ^ 32 = 31, even though
     * the first call ends in an exception. dateAfter and throwFailureTwelve share the constant 32,
     * so running both once cancels.
     */
    private int stateSeed;

    /**
     * Static and independent of stateSeed; args is ignored.
     */
    public static void greetOne(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTwo(String[] args) {
        System.out.println("Hello");
    }

    public static void greetThree(String[] args) {
        System.out.println("Hello");
    }

    public static void greetFour(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Always throws: the checked Exception is caught at once and rethrown inside a
     * RuntimeException, so callers see an unchecked failure with the original as its cause.
     */
    void throwFailureNine() {
        // Applied before the throw, so the toggle survives the exception.
        stateSeed ^= 63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateAfter() {
        stateSeed ^= 32;
        // Each call gives a new Date set to the current millisecond; nothing is kept between
        // calls.
        return new Date();
    }

    public static void greetFive(String[] args) {
        System.out.println("Hello");
    }

    Date latestDate() {
        stateSeed ^= 45;
        return new Date();
    }

    void throwFailureTen() {
        stateSeed ^= 40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSix(String[] args) {
        System.out.println("Hello");
    }

    Date pastDate() {
        stateSeed ^= 54;
        return new Date();
    }

    /**
     * Takes a baseline read, then uses two later reads for the two tests, so the three messages
     * come from three separate clock samples.
     */
    void compareClockNine() {
        stateSeed ^= 74;
        long start = System.currentTimeMillis();
        // Only true if the system clock was moved back between the first two reads.
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            // A third read: equal to start if it falls in the same millisecond, otherwise the
            // forward message prints.
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date futureDate() {
        stateSeed ^= 26;
        return new Date();
    }

    void throwFailureEleven() {
        stateSeed ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureTwelve() {
        // Same constant as dateAfter, so these two toggles undo each other.
        stateSeed ^= 32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date originDate() {
        stateSeed ^= 16;
        return new Date();
    }

    void throwFailureThirteen() {
        stateSeed ^= 85;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockTen() {
        // Identical clock comparison to compareClockNine; only the mask constant differs.
        stateSeed ^= 34;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClockEleven() {
        stateSeed ^= 84;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateShifted() {
        stateSeed ^= 70;
        return new Date();
    }

    void compareClockTwelve() {
        stateSeed ^= 52;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void compareClockThirteen() {
        stateSeed ^= 81;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    Date dateBefore() {
        stateSeed ^= 14;
        return new Date();
    }

    void throwFailureFourteen() {
        stateSeed ^= 39;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateOffset() {
        stateSeed ^= 99;
        return new Date();
    }

    void throwFailureFifteen() {
        stateSeed ^= 35;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void greetSeven(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFourteen() {
        stateSeed ^= 65;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void greetEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSixteen() {
        stateSeed ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date dateStamp() {
        // 79 is also pumpLoopFive's constant, so calling both once leaves stateSeed unchanged.
        stateSeed ^= 79;
        return new Date();
    }

    public static void greetNine(String[] args) {
        System.out.println("Hello");
    }

    void compareClockFifteen() {
        stateSeed ^= 28;
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    void pumpLoopOne() {
        stateSeed ^= 50;
        // Ten empty iterations with a local counter; the toggle above is the method's only lasting
        // change.
        for (int i = 0; i < 10; i++) {}
    }

    void pumpLoopTwo() {
        stateSeed ^= 48;
        for (int i = 0; i < 10; i++) {}
    }

    void pumpLoopThree() {
        stateSeed ^= 94;
        for (int i = 0; i < 10; i++) {}
    }

    void pumpLoopFour() {
        stateSeed ^= 77;
        for (int i = 0; i < 10; i++) {}
    }

    void pumpLoopFive() {
        stateSeed ^= 79;
        for (int i = 0; i < 10; i++) {}
    }

    void pumpLoopSix() {
        stateSeed ^= 69;
        for (int i = 0; i < 10; i++) {}
    }

    void pumpLoopSeven() {
        stateSeed ^= 68;
        for (int i = 0; i < 10; i++) {}
    }
}
