/*
 * Independent helpers with the same pattern: each instance method XORs a fixed mask into mixState,
 * then builds a Date, throws a wrapped failure, prints a clock comparison, or counts to ten. The
 * static printGreeting methods are stateless and only write one line to standard output. Because
 * XOR is commutative and self-inverse, mixState ends up as the XOR of all masks applied an odd
 * number of times, whatever the call order. Methods that share a mask cancel each other.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TaskBatchTwo {

    /**
     * Starts at 0 per instance. Example: checkClockMonotonic then checkClockMonotonic2 gives 0 ^
     * 39 = 39, then 39 ^ 80 = 119.
     */
    private int mixState;

    /**
     * Prints exactly one of three messages from up to three separate currentTimeMillis readings
     * taken after before.
     */
    void checkClockMonotonic(){
        mixState ^= 39;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static with no shared state, so it is callable from any thread or instance; args has no
     * effect on the output.
     */
    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    void checkClockMonotonic2(){
        mixState ^= 80;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date each call, so callers can modify it without affecting later results.
     */
    Date currentDate(){
        mixState ^= 34;
        return new Date();
    }

    /**
     * Always ends by throwing; the mask 6 is already applied when the exception leaves the method.
     */
    void raiseWrappedFailure(){
        mixState ^= 6;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked cause with message "Failed" stays reachable through getCause() on the
            // thrown RuntimeException.
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure2(){
        mixState ^= 96;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2(){
        mixState ^= 20;
        return new Date();
    }

    void raiseWrappedFailure3(){
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting2(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args){
        System.out.println("Hello");
    }

    Date currentDate3(){
        mixState ^= 76;
        return new Date();
    }

    public static void printGreeting4(String[] args){
        System.out.println("Hello");
    }

    Date currentDate4(){
        mixState ^= 64;
        return new Date();
    }

    void checkClockMonotonic3(){
        mixState ^= 93;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic4(){
        // Uses mask 80, the same as checkClockMonotonic2, so calling both leaves mixState as it
        // was before either call.
        mixState ^= 80;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate5(){
        mixState ^= 45;
        return new Date();
    }

    public static void printGreeting5(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args){
        System.out.println("Hello");
    }

    void checkClockMonotonic5(){
        mixState ^= 13;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate6(){
        mixState ^= 68;
        return new Date();
    }

    void checkClockMonotonic6(){
        mixState ^= 98;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting7(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args){
        System.out.println("Hello");
    }

    /**
     * Like the other raiseWrappedFailure methods, a caller gets only the RuntimeException, and
     * mixState keeps the mask 60 afterwards.
     */
    void raiseWrappedFailure4(){
        mixState ^= 60;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting9(String[] args){
        System.out.println("Hello");
    }

    void checkClockMonotonic7(){
        mixState ^= 73;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure5(){
        mixState ^= 14;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure6(){
        mixState ^= 55;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic8(){
        mixState ^= 21;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate7(){
        mixState ^= 90;
        return new Date();
    }

    Date currentDate8(){
        mixState ^= 87;
        return new Date();
    }

    Date currentDate9(){
        mixState ^= 4;
        return new Date();
    }

    void checkClockMonotonic9(){
        mixState ^= 22;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting10(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting11(String[] args){
        System.out.println("Hello");
    }

    void spinIdle(){
        mixState ^= 9;
        // Counts i from 0 to 10 in ten steps; since i is local, the mask 9 is the only effect left
        // behind.
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle2(){
        mixState ^= 25;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle3(){
        // Same mask, 9, as spinIdle, so the pair cancels: 9 ^ 9 = 0 on the affected bits.
        mixState ^= 9;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle4(){
        mixState ^= 33;
        int i = 0;
        while (i < 10) i++;
    }

    /**
     * Last in the class, and otherwise like the other spinIdle methods: the mask 26 is applied,
     * then ten local increments.
     */
    void spinIdle5(){
        mixState ^= 26;
        int i = 0;
        while (i < 10) i++;
    }
}
