/*
 * Groups instance helpers that each flip fixed bits of a private int with XOR and then do one
 * small job. The job is one of four: return a new Date for the current moment, throw a wrapped
 * exception, compare successive wall-clock reads and print what they show, or run an empty
 * ten-step loop. The static greeting methods print one line and never touch instance state. The
 * instance methods share only the mask, and they need no call order, because XOR gives the same
 * result in any order.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class TimeProbe {
    /**
     * Starts at 0 as an int field default. Each instance method XORs in its own constant, so the
     * value depends only on which methods ran an odd number of times. For example, currentDate
     * then sampleDate gives 8 ^ 48 = 56, and calling currentDate again brings it back to 48.
     */
    private int stateMask;

    Date currentDate() {
        // Two calls cancel out, since 8 ^ 8 = 0.
        stateMask ^= 8;
        // Builds a fresh Date from the current time in milliseconds, so two calls give distinct
        // objects that may still hold equal times.
        return new Date();
    }

    /**
     * Always ends by throwing an unchecked RuntimeException whose cause is a checked Exception
     * with message "Failed", so callers need no throws clause but must catch RuntimeException to
     * carry on.
     */
    void throwFailure() {
        // The XOR runs before the throw, so the mask change remains after the exception leaves the
        // method.
        stateMask ^= 100;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, so it has no mask to change; the args array is never read.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void rethrowFailure() {
        stateMask ^= 12;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date sampleDate() {
        stateMask ^= 48;
        return new Date();
    }

    /**
     * Reads the wall clock three times. The first read is the baseline, the second decides whether
     * time went backwards, and a third, separate read decides between equal and later.
     */
    void checkClockSkew() {
        stateMask ^= 77;
        long start = System.currentTimeMillis();
        // System.currentTimeMillis follows the system clock, which can be set back, so this branch
        // can run when the clock is adjusted between the two reads.
        if(System.currentTimeMillis()<start){
            System.out.println("Time travelling, woo hoo!");
        }else{
            // This is a new read, not the one just tested. With millisecond resolution, a read
            // within the same millisecond as start prints the still message, and a tick in between
            // prints the forward message.
            if(System.currentTimeMillis()==start){
                System.out.println("Time stood still!");
            }else{
                System.out.println("Ok, time still moving forward");
            }
        }
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }

    void compareClockOne() {
        // Same three-read comparison as checkClockSkew; only the constant XORed into the mask
        // differs.
        stateMask ^= 45;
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

    Date readDate() {
        stateMask ^= 10;
        return new Date();
    }

    void compareClockTwo() {
        stateMask ^= 38;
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

    public static void sayHelloThrice(String[] args) {
        System.out.println("Hello");
    }

    void compareClockThree() {
        stateMask ^= 23;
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

    void compareClockFour() {
        stateMask ^= 31;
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

    void compareClockFive() {
        stateMask ^= 61;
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

    void throwFailureAgain() {
        // Toggles and then throws exactly as throwFailure does, with a different constant.
        stateMask ^= 81;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date recordDate() {
        stateMask ^= 90;
        return new Date();
    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloEight(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFour() {
        stateMask ^= 30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureFive() {
        stateMask ^= 36;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSix() {
        stateMask ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloNine(String[] args) {
        System.out.println("Hello");
    }

    void compareClockSix() {
        // 14 is also spinLoopTen's constant, so running both once leaves the mask as it was.
        stateMask ^= 14;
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

    Date dateNow() {
        stateMask ^= 65;
        return new Date();
    }

    Date dateLater() {
        stateMask ^= 28;
        return new Date();
    }

    void compareClockSeven() {
        // 30 matches throwFailureFour, so running both once cancels out: 30 ^ 30 = 0.
        stateMask ^= 30;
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

    void throwFailureSeven() {
        stateMask ^= 13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClockEight() {
        stateMask ^= 69;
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

    void spinLoopOne() {
        stateMask ^= 5;
        // The loop body is empty and i stays local, so the only lasting effect is the toggle
        // above.
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTen() {
        stateMask ^= 14;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopTwo() {
        stateMask ^= 55;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFour() {
        stateMask ^= 50;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopFive() {
        stateMask ^= 91;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSix() {
        stateMask ^= 68;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopSeven() {
        stateMask ^= 57;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopEight() {
        stateMask ^= 70;
        for (int i = 0; i < 10; i++) {}
    }

    void spinLoopNine() {
        // 77 is also checkClockSkew's constant; running both once leaves the mask unchanged.
        stateMask ^= 77;
        for (int i = 0; i < 10; i++) {}
    }
}
