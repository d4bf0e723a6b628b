/*
 * A set of small instance and static routines with no calls between them. Each instance method
 * first XORs a fixed mask into the shared field mixState and then does one job: returns a new
 * Date, throws a wrapped exception, prints a clock comparison, or counts to ten. The static
 * printGreeting methods touch no state. Since XOR is its own inverse, the field's value depends
 * only on which masks were applied an odd number of times, not on call order.
 */
package com.elvedor.android.mmjy.filler2;

import java.util.Date;

public class TaskBatchOne {

    /**
     * Per-instance bit set that starts at 0 and changes only through ^=; each bit flips once for
     * every applied mask that has that bit set.
     */
    private int mixState;

    /**
     * Static and stateless, so it can be called without an instance; it prints the same line for
     * any args, including null.
     */
    public static void printGreeting(String[] args){
        System.out.println("Hello");
    }

    Date currentDate(){
        // Example from a fresh instance: this call gives 0 ^ 9 = 9, and a later currentDate2 gives
        // 9 ^ 41 = 32.
        mixState ^= 9;
        // Each call returns a new mutable Date holding the current wall-clock time to the
        // millisecond.
        return new Date();
    }

    /**
     * Never returns normally: every call ends in a RuntimeException whose cause is a checked
     * Exception with message "Failed".
     */
    void raiseWrappedFailure(){
        // The mask is applied before the throw, so mixState changes even though the call fails.
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping the checked exception in an unchecked one lets the method compile without a
            // throws clause; callers can reach the original through getCause().
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure2(){
        mixState ^= 90;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2(){
        mixState ^= 41;
        return new Date();
    }

    void raiseWrappedFailure3(){
        mixState ^= 44;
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

    void raiseWrappedFailure4(){
        mixState ^= 68;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure5(){
        mixState ^= 76;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure6(){
        mixState ^= 1;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure7(){
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The elapsed time is sampled after before with separate clock reads, and one message is
     * printed depending on whether time went back, held still or moved forward.
     */
    void checkClockMonotonic(){
        mixState ^= 71;
        long before = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can be set backwards, so this branch is
        // reachable.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic2(){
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

    void raiseWrappedFailure8(){
        mixState ^= 37;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockMonotonic3(){
        mixState ^= 34;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate3(){
        mixState ^= 83;
        return new Date();
    }

    void raiseWrappedFailure9(){
        mixState ^= 87;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting4(String[] args){
        System.out.println("Hello");
    }

    Date currentDate4(){
        // Uses the same mask, 66, as raiseWrappedFailure and raiseWrappedFailure12, so any two of
        // these together cancel out: 0 ^ 66 ^ 66 = 0.
        mixState ^= 66;
        return new Date();
    }

    void checkClockMonotonic4(){
        mixState ^= 30;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockMonotonic5(){
        mixState ^= 41;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure10(){
        mixState ^= 57;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting5(String[] args){
        System.out.println("Hello");
    }

    public static void printGreeting6(String[] args){
        System.out.println("Hello");
    }

    Date currentDate5(){
        mixState ^= 27;
        return new Date();
    }

    void checkClockMonotonic6(){
        mixState ^= 3;
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void raiseWrappedFailure11(){
        mixState ^= 51;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void raiseWrappedFailure12(){
        mixState ^= 66;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting7(String[] args){
        System.out.println("Hello");
    }

    Date currentDate6(){
        mixState ^= 54;
        return new Date();
    }

    void raiseWrappedFailure13(){
        mixState ^= 3;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printGreeting8(String[] args){
        System.out.println("Hello");
    }

    void spinIdle(){
        mixState ^= 35;
        // The loop runs exactly ten times and leaves i at 10; i is local, so the mask above is the
        // method's only lasting effect.
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle2(){
        mixState ^= 10;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle3(){
        mixState ^= 54;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle4(){
        mixState ^= 31;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle5(){
        mixState ^= 12;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle6(){
        mixState ^= 47;
        int i = 0;
        while (i < 10) i++;
    }

    void spinIdle7(){
        // Same mask, 10, as spinIdle2, so calling both restores mixState to its earlier value.
        mixState ^= 10;
        int i = 0;
        while (i < 10) i++;
    }
}
