/*
 * Holds the same four kinds of routines as the other classes, with its own constants and its
 * members in a different order: Date getters, clock-comparison printers, always-throwing wrappers
 * and empty loops, each first XORing a constant into mixState. The static sayHello printers sit
 * between the Date getters and share nothing with them. Because every change to mixState is an
 * XOR, the field's final value does not depend on the order of calls.
 */
package com.elvedor.android.mmjy.timing12;

import java.util.Date;

public class DateProvider2 {
    /**
     * Begins at 0 and changes only by XOR. For example currentDateFirst then currentDateSecond
     * gives 0x2, then 0x2 ^ 0x4a = 0x48. Calling currentDateSecond again would bring it back to
     * 0x2.
     */
    private int mixState;

    /**
     * Toggles mixState, then returns a fresh Date set to the current time in milliseconds. Each
     * call returns its own object.
     */
    Date currentDateFirst() {
        mixState ^=0x2;
        return new Date();
    }

    /**
     * 0x4a is also used by spinLoopFourth, so those two calls cancel out.
     */
    Date currentDateSecond() {
        mixState ^=0x4a;
        return new Date();
    }

    Date currentDateThird() {
        mixState ^=0x20;
        return new Date();
    }

    Date currentDateFourth() {
        mixState ^=0x59;
        return new Date();
    }

    Date currentDateFifth() {
        mixState ^=0x30;
        return new Date();
    }

    /**
     * Uses 0x5f, as checkClockSeventh does, so one call of each restores mixState.
     */
    void checkClockFirst() {
        mixState ^=0x5f;
        long time = System.currentTimeMillis();
        // Every comparison reads the clock anew. This branch prints only when the system clock has
        // been moved back since the baseline read.
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSecond() {
        mixState ^=0x4c;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThird() {
        mixState ^=0x28;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * 0x34 matches currentDateNinth, so calling both leaves mixState unchanged.
     */
    void checkClockFourth() {
        mixState ^=0x34;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFifth() {
        mixState ^=0x27;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSixth() {
        mixState ^=0x1b;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockSeventh() {
        mixState ^=0x5f;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Shares 0x4f with spinLoopFirst, so one call of each nets to no change.
     */
    void checkClockEighth() {
        mixState ^=0x4f;
        long time = System.currentTimeMillis();
        if(System.currentTimeMillis() < time) {
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == time) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws: the checked Exception with message "Failed" is wrapped in a RuntimeException
     * with it as the cause. The XOR before the try runs even though no call returns.
     */
    void throwWrappedFirst() {
        mixState ^=0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrappedSecond() {
        mixState ^=0x40;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The ten iterations do nothing, so the toggle is the method's only effect on the object.
     */
    void spinLoopFirst() {
        mixState ^=0x4f;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopSecond() {
        mixState ^=0x5;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopThird() {
        mixState ^=0x52;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopFourth() {
        mixState ^=0x4a;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopFifth() {
        mixState ^=0x31;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopSixth() {
        mixState ^=0xa;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    void spinLoopSeventh() {
        mixState ^=0x62;
        for (int i=0; i < 10; i++) {
            //Spin
        }
    }

    /**
     * Static and unaffected by mixState. args is never read, so null is accepted.
     */
    public static void sayHelloFirst(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Declared among the static printers, but works like the other Date getters: toggle, then
     * return a new Date.
     */
    Date currentDateSixth() {
        mixState ^=0x26;
        return new Date();
    }

    public static void sayHelloSixth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateSeventh() {
        mixState ^=0x2e;
        return new Date();
    }

    Date currentDateEighth() {
        mixState ^=0x3d;
        return new Date();
    }

    public static void sayHelloSeventh(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateNinth() {
        mixState ^=0x34;
        return new Date();
    }

    public static void sayHelloEighth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateTenth() {
        mixState ^=0x54;
        return new Date();
    }

    public static void sayHelloNinth(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEleventh() {
        mixState ^=0x4e;
        return new Date();
    }

    Date currentDateTwelfth() {
        mixState ^=0x63;
        return new Date();
    }

    /**
     * Toggles with 0x60, used by no other method in this class, then returns a new current Date.
     */
    Date currentDateThirteenth() {
        mixState ^=0x60;
        return new Date();
    }

    public static void sayHelloTenth(String[] args) {
        System.out.println("Hello");
    }
}
