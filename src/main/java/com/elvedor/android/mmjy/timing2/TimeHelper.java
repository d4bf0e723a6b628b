package com.elvedor.android.mmjy.timing2;

import java.util.Date;

public class TimeHelper {
    // Toggled by every instance method; never read.
    private int keyState;
    /**
     * Needs no instance and reads no argument; passing null or an empty array gives the same
     * single Hello line.
     */
    public static void greetWorld(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeBack() {
        // 49 ^ 124 folds to 77; the mask is applied on every call, whichever message is printed.
        keyState ^= (49 ^ 124);
        long before = System.currentTimeMillis();
        // Each comparison reads the clock again. With before = 2000, a second read of 2000 skips
        // this branch, and a third read of 2000 selects the standing-still line, while 2001
        // selects the forward line.
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            // Shown when the first and third readings match, which is common because one
            // millisecond usually spans both calls.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeAhead() {
        keyState ^= (41 ^ 32);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloTo(String[] args) {
        System.out.println("Hello");
    }
    /**
     * Returns the current instant, not any stored value; a new Date is built on each call, so
     * changing it has no effect on later calls.
     */
    Date modifiedDate() {
        keyState ^= (61 ^ 113);
        Date d = new Date();
        return d;
    }
    void checkTimeLapse() {
        // 106 ^ 117 folds to 31, equal to the 89 ^ 70 used by todayStamp, so one call to each
        // cancels out on keyState.
        keyState ^= (106 ^ 117);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeRoll() {
        keyState ^= (78 ^ 90);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void checkTimeNoise() {
        keyState ^= (67 ^ 95);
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
     * Always ends by throwing a RuntimeException whose cause is the Exception with message
     * "Failed"; the XOR above has already run by then.
     */
    void raiseAlarm() {
        keyState ^= (98 ^ 113);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    Date pastDate() {
        keyState ^= (23 ^ 117);
        Date d = new Date();
        return d;
    }
    public static void sayWelcome(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeFold() {
        keyState ^= (81 ^ 90);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    Date recentDate() {
        keyState ^= (6 ^ 95);
        Date d = new Date();
        return d;
    }
    Date currentStamp() {
        keyState ^= (81 ^ 83);
        Date d = new Date();
        return d;
    }
    public static void greetAll(String[] args) {
        System.out.println("Hello");
    }
    public static void showWelcome(String[] args) {
        System.out.println("Hello");
    }
    Date nowStamp() {
        keyState ^= (38 ^ 110);
        Date d = new Date();
        return d;
    }
    void checkTimeSync() {
        keyState ^= (116 ^ 52);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void failLoud() {
        keyState ^= (119 ^ 105);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void echoHello(String[] args) {
        System.out.println("Hello");
    }
    Date plainDate() {
        // XOR with 0 returns the other operand, so this mask is 5.
        keyState ^= (5 ^ 0);
        Date d = new Date();
        return d;
    }
    public static void sayHey(String[] args) {
        System.out.println("Hello");
    }
    void errorBurst() {
        keyState ^= (38 ^ 123);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    void checkTimeHold() {
        keyState ^= (29 ^ 75);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    void crashLoud() {
        keyState ^= (113 ^ 105);
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public static void printHelloAll(String[] args) {
        System.out.println("Hello");
    }
    public static void announceAll(String[] args) {
        System.out.println("Hello");
    }
    void checkTimeEdge() {
        keyState ^= (102 ^ 78);
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == before) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public static void welcomeAll(String[] args) {
        System.out.println("Hello");
    }
    Date dateStamp() {
        keyState ^= (84 ^ 78);
        Date d = new Date();
        return d;
    }
    Date todayStamp() {
        keyState ^= (89 ^ 70);
        Date d = new Date();
        return d;
    }
    public static void sayHelloAll(String[] args) {
        System.out.println("Hello");
    }
    Date holdDate() {
        keyState ^= (91 ^ 59);
        Date d = new Date();
        return d;
    }
    /**
     * The empty loop runs ten times with a local counter and leaves nothing behind; only the XOR
     * changes the object.
     */
    void waitCycle() {
        keyState ^= (102 ^ 55);
        for (int i = 0; i < 10; i++) {
        }
    }
    void spinTick() {
        keyState ^= (35 ^ 127);
        for (int i = 0; i < 10; i++) {
        }
    }
    void pauseTick() {
        keyState ^= (103 ^ 90);
        for (int i = 0; i < 10; i++) {
        }
    }
    void stallWait() {
        keyState ^= (76 ^ 119);
        for (int i = 0; i < 10; i++) {
        }
    }
    void blockWait() {
        // 18 ^ 19 is 1, so blockWait flips just the lowest bit of keyState.
        keyState ^= (18 ^ 19);
        for (int i = 0; i < 10; i++) {
        }
    }
    void idleTick() {
        keyState ^= (118 ^ 53);
        for (int i = 0; i < 10; i++) {
        }
    }
}
