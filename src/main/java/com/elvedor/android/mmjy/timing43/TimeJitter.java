/*
 * The class keeps a single private int mask that its instance methods toggle by exclusive-or
 * before each performs a fixed action. The action prints the result of a clock-ordering check,
 * returns a new Date, throws a RuntimeException wrapping a checked Exception, or spins an empty
 * ten-pass loop. The many static greeting methods print a constant line and share no state. Since
 * exclusive-or commutes, interleaving calls from different threads or orders does not change which
 * value results once all updates land.
 */
package com.elvedor.android.mmjy.timing43;

import java.util.Date;

public class TimeJitter {
    /**
     * Begins at 0. For example currentDateA (0x27) followed by currentDateB (0x53) leaves 0x74,
     * and calling either again removes its part.
     */
    private int mask;
    
    Date currentDateA() {
        // Toggle first, then allocate a new Date for the current moment; nothing is cached between
        // calls.
        mask = mask ^ 0x27; 
        return new Date();
    }

    void checkClockOne() {
        mask = mask ^ 0x25; 
        // Only this first sample is held; both comparisons below read the clock anew.
        long currentTime = System.currentTimeMillis();
        // Prints the travel message only when the wall clock moved backwards between reads, such
        // as after a system time change.
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateB() {
        mask = mask ^ 0x53; 
        return new Date();
    }

    void checkClockTwo() {
        mask = mask ^ 0x42; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockThree() {
        mask = mask ^ 0x28; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockFour() {
        mask = mask ^ 0x3f; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateC() {
        mask = mask ^ 0x64; 
        return new Date();
    }

    void checkClockFive() {
        // 0x2b is also the constant of checkClockEight, so calling both once restores the mask.
        mask = mask ^ 0x2b; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDateD() {
        mask = mask ^ 0x10; 
        return new Date();
    }

    void throwWrappedA() {
        mask = mask ^ 0x13; 
        // The mask update survives the throw that follows.
        try {
            // Immediately caught and wrapped, so callers always receive an unchecked
            // RuntimeException whose cause carries the message Failed.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwWrappedB() {
        mask = mask ^ 0x5b; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * No argument is read and no state touched; each call only writes one line to standard output.
     */
    public static void sayHelloFirst(String args[]) {
        System.out.println("Hello");
    }

    void checkClockSix() {
        mask = mask ^ 0xe; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSecond(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateE() {
        mask = mask ^ 0x54; 
        return new Date();
    }

    public static void sayHelloThird(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateF() {
        mask = mask ^ 0x4d; 
        return new Date();
    }

    void checkClockSeven() {
        // Shares 0x3e with loopOne; one call of each cancels.
        mask = mask ^ 0x3e; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloFourth(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloFifth(String args[]) {
        System.out.println("Hello");
    }

    Date currentDateG() {
        mask = mask ^ 0x2c; 
        return new Date();
    }

    void checkClockEight() {
        mask = mask ^ 0x2b; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockNine() {
        mask = mask ^ 0x4c; 
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == currentTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void sayHelloSixth(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloSeventh(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloEighth(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloNinth(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloTenth(String args[]) {
        System.out.println("Hello");
    }

    void throwWrappedC() {
        mask = mask ^ 0x1c; 
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public static void sayHelloEleventh(String args[]) {
        System.out.println("Hello");
    }

    void loopOne() {
        // The empty body makes the ten iterations have no effect; only the mask change persists.
        mask = mask ^ 0x3e; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTwo() {
        mask = mask ^ 0x36; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopThree() {
        mask = mask ^ 0x11; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFour() {
        mask = mask ^ 0x61; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopFive() {
        mask = mask ^ 0x24; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSix() {
        mask = mask ^ 0x16; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopSeven() {
        mask = mask ^ 0x5e; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopEight() {
        mask = mask ^ 0x49; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopNine() {
        mask = mask ^ 0x62; 
        for (int i = 0; i < 10; i++) {
        }
    }

    void loopTen() {
        // As with every loop method here, a second call with the same constant, 0x41, undoes the
        // first.
        mask = mask ^ 0x41; 
        for (int i = 0; i < 10; i++) {
        }
    }

}
