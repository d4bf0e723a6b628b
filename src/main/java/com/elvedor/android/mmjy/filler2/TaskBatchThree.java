/*
 * Unrelated routines, all built the same way: each instance method toggles bits of mixState with a
 * fixed mask, then returns a new Date, throws a wrapped exception, reports a clock comparison, or
 * loops ten times. Static printGreeting methods write "Hello" and use no state. No method calls
 * another, so there is no required order, and XOR makes the final mixState independent of order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TaskBatchThree {

    /**
     * Zero at construction. Example: checkClockMonotonic then checkClockMonotonic2 gives 83 ^ 74 =
     * 25.
     */
    private int mixState;

    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    /**
     * Each branch test reads the clock anew, so the message shows the reading at that test, not
     * one fixed elapsed value.
     */
    void checkClockMonotonic(){
        mixState ^= 83;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic2(){
        mixState ^= 74;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting2(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting3(String[] args){
        System.out.println("Hello");
    }

    /**
     * Throws on every call; the checked Exception is wrapped so that no throws clause is needed.
     */
    void raiseWrappedFailure(){
        mixState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The returned Date is newly created on each call and reflects the current wall-clock
     * millisecond.
     */
    Date currentDate(){
        mixState ^= 40;
        return new Date();
    }

    public static void printGreeting4(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting5(String[] args){
        System.out.println("Hello");
    }

    void raiseWrappedFailure2(){
        mixState ^= 49;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting6(String[] args){
        System.out.println("Hello");
    }

    void raiseWrappedFailure3(){
        mixState ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic3(){
        mixState ^= 55;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate2(){
        mixState ^= 84;
        return new Date();
    }

    public static void printGreeting7(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting8(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting9(String[] args){
        System.out.println("Hello");
    }

    void raiseWrappedFailure4(){
        mixState ^= 4;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure5(){
        mixState ^= 45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting10(String[] args){
        System.out.println("Hello");
    }

    void raiseWrappedFailure6(){
        // Mask 79 is shared with raiseWrappedFailure3 and spinIdle6; applying any two of them
        // leaves those bits unchanged.
        mixState ^= 79;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3(){
        mixState ^= 64;
        return new Date();
    }

    void checkClockMonotonic4(){
        mixState ^= 61;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreeting11(String[] args){
        System.out.println("Hello");
    }

    Date currentDate4(){
        mixState ^= 29;
        return new Date();
    }

    void raiseWrappedFailure7(){
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic5(){
        mixState ^= 77;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinIdle(){
        mixState ^= 12;
        // Ten increments of a local counter; after the loop i is 10, and only the mask 12 on
        // mixState persists.
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle2(){
        mixState ^= 75;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle3(){
        mixState ^= 87;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle4(){
        mixState ^= 82;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle5(){
        mixState ^= 27;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle6(){
        mixState ^= 79;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle7(){
        mixState ^= 65;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle8(){
        mixState ^= 80;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle9(){
        mixState ^= 86;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle10(){
        mixState ^= 51;
        // Mask 51 matches raiseWrappedFailure7, so one call of each cancels out.
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle11(){
        mixState ^= 17;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle12(){
        // Mask 45 matches raiseWrappedFailure5, so the two cancel each other.
        mixState ^= 45;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle13(){
        // Final method of the class: the mask 9 is applied, then the same ten-step local loop as
        // the other spinIdle methods.
        mixState ^= 9;
        int i = 0;
        while (i < 10) i++;
    }
}
