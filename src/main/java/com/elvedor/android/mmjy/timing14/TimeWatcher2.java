/*
 * Methods sharing one private int toggle it with fixed XOR constants, then return a new Date for
 * now, throw a RuntimeException wrapping a checked one, print how three clock readings relate, or
 * count through an empty loop. Static printHello methods print one line and never see the shared
 * state. Several constants repeat across methods, so pairs of calls can cancel each other's effect
 * on checksum. No call order is required.
 */
package com.elvedor.android.mmjy.timing14;

import java.util.Date;

public class TimeWatcher2 {
    /**
     * Mutated only by XOR, so its value is the XOR of the constants of every method called an odd
     * number of times since construction.
     */
    private int checksum;


    /**
     * Always throws after toggling. A caller that does not catch RuntimeException will propagate
     * it, but checksum keeps the change by 60.
     */
    void throwFailureFirst() {
        checksum ^= 60;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            // Rethrowing as RuntimeException keeps the method signature free of checked exceptions
            // while preserving the original as the cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints exactly one of three lines. Which one depends on how a baseline wall-clock reading
     * compares with readings taken afterwards inside each condition.
     */
    void checkClockFirst() {
        checksum ^= 86;

        long t=System.currentTimeMillis();
        // Compares t with a second reading. It can only be smaller if the system time was moved
        // back between the two calls.
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClockSecond() {
        checksum ^= 42;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    /**
     * Builds the Date after toggling, so its timestamp is the moment of construction, not of the
     * call's entry. A new object is returned every time.
     */
    Date getDateFirst() {
        checksum ^= 24;
        Date d=new Date();
        return d;
    }

    void checkClockThird() {
        checksum ^= 85;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date getDateSecond() {
        checksum ^= 5;
        Date d=new Date();
        return d;
    }

    Date getDateThird() {
        checksum ^= 84;
        Date d=new Date();
        return d;
    }

    /**
     * Static with an unread args parameter. It needs no instance and leaves checksum alone.
     */
    public static void printHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    Date getDateFourth() {
        checksum ^= 48;
        Date d=new Date();
        return d;
    }

    Date getDateFifth() {
        checksum ^= 100;
        Date d=new Date();
        return d;
    }

    void checkClockFourth() {
        checksum ^= 41;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date getDateSixth() {
        checksum ^= 93;
        Date d=new Date();
        return d;
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSecond() {
        checksum ^= 70;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClockFifth() {
        checksum ^= 47;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date getDateSeventh() {
        checksum ^= 10;
        Date d=new Date();
        return d;
    }

    void checkClockSixth() {
        checksum ^= 96;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void checkClockSeventh() {
        checksum ^= 50;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    Date getDateEighth() {
        checksum ^= 97;
        Date d=new Date();
        return d;
    }

    Date getDateNinth() {
        checksum ^= 34;
        Date d=new Date();
        return d;
    }

    void checkClockEighth() {
        checksum ^= 81;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void throwFailureThird() {
        checksum ^= 35;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    void checkClockNinth() {
        checksum ^= 21;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    void throwFailureFourth() {
        // Uses 70 like throwFailureSecond, so the two calls cancel: starting from 3, 3 ^ 70 = 69
        // and 69 ^ 70 = 3. Both still throw.
        checksum ^= 70;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 93 with getDateSixth; calling one of each returns checksum to its earlier value.
     */
    void checkClockTenth() {
        checksum ^= 93;

        long t=System.currentTimeMillis();
        if(System.currentTimeMillis()<t) {
            System.out.println("Time travelling, woo hoo!");

        } else if(System.currentTimeMillis()==t) {
            System.out.println("Time stood still!");

        } else {
            System.out.println("Ok, time still moving forward");

        }
    }

    public static void printHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureFifth() {
        checksum ^= 57;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailureSixth() {
        checksum ^= 16;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void printHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureSeventh() {
        checksum ^= 2;

        try {
            throw new Exception("Failed");

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Flips checksum and then loops ten times with an empty body. The flip is its only lasting
     * effect.
     */
    void spinLoopFirst() {
        checksum ^= 29;
        // The loop counter is local to the loop, so nothing of the iteration survives the call.
        for(int i=0;i<10;i++);
    }

    void spinLoopSecond() {
        checksum ^= 76;
        for(int i=0;i<10;i++);
    }

    void spinLoopThird() {
        checksum ^= 6;
        for(int i=0;i<10;i++);
    }

    void spinLoopFourth() {
        // Uses 29 like spinLoopFirst, so spinLoopFirst followed by this method takes 0 to 29 and
        // back to 0.
        checksum ^= 29;
        for(int i=0;i<10;i++);
    }

    void spinLoopFifth() {
        checksum ^= 23;
        for(int i=0;i<10;i++);
    }

    /**
     * Its constant 86 matches checkClockFirst, so one call of each cancels on checksum even though
     * only checkClockFirst prints anything.
     */
    void spinLoopSixth() {
        checksum ^= 86;
        for(int i=0;i<10;i++);
    }
}
