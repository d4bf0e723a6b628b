/*
 * Each instance method first flips bits of the private int state with XOR by its own constant,
 * then does one small task: it compares clock reads, returns a new Date, throws a wrapped
 * exception, or runs an empty ten-step loop. No method returns state or branches on it, so its
 * value depends only on which methods ran and whether each ran an odd or even number of times. XOR
 * with the same constant twice restores the earlier bits. The static sayHello methods never touch
 * state and only print, and no call order is required.
 */
package com.elvedor.android.mmjy.timing23;

import java.util.Date;

public class  TimeChecker5 {


    /**
     * Starts at 0 as an int field default, and each toggle flips only the bits set in its
     * constant; for example, checkClockBasic (50) followed by idleSpinEight (50) leaves it at 0
     * again.
     */
    private int state;

    void checkClockBasic() {
        state ^= 50;

        long startTime = System.currentTimeMillis();

            // The clock is read again here and read a third time in the else-if, so the branch
            // depends on two separate reads, not on one value compared with startTime.
            // currentTimeMillis is wall-clock time, so the first branch can only run if the system
            // clock is set back between reads.
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }//end checkClockBasic


    /**
     * args is never read, so any array, including null, gives the same single printed line.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }

    void throwFailureOne() {
        state ^= 62;
        // The checked Exception is created and caught in the same method only to be wrapped, so
        // every call ends in an unchecked RuntimeException whose cause has the message "Failed".
        // The XOR above has already been applied when it is thrown.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailureTwo() {
        state ^= 10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockStable() {
        state ^= 27;

        long startTime = System.currentTimeMillis();
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }//end checkClockStable


    Date currentDate() {
        state ^= 83;

        // A new Date is built on every call, so the instance one caller gets is not shared with
        // another call.
        return new Date();
    }

    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");

    }

    Date currentDateTwo() {
        state ^= 94;

        return new Date();
    }

    Date currentDateThree() {
        state ^= 62;

        return new Date();
    }

    void throwFailureThree() {
        state ^= 9;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    Date currentDateFour() {
        state ^= 22;

        return new Date();
    }

    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateFive() {
        state ^= 66;

        return new Date();
    }

    void throwFailureFour() {
        // Uses 27, the same constant as checkClockStable, so one call of each leaves state as it
        // was before.
        state ^= 27;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockStrict() {
        state ^= 78;

        long startTime = System.currentTimeMillis();
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }//end checkClockStrict

    void throwFailureFive() {
        state ^= 59;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailureSix() {
        // Shares 78 with checkClockStrict, so a call to each cancels out.
        state ^= 78;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }

    void checkClockMonotonic() {
        state ^= 63;

        long startTime = System.currentTimeMillis();

            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }

    }//end checkClockMonotonic

    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");

    }

    void throwFailureSeven() {
        state ^= 2;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void checkClockDelta() {
        state ^= 16;

        long startTime = System.currentTimeMillis();
            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }//end checkClockDelta

    Date currentDateSix() {
        state ^= 65;

        return new Date();
    }

    Date currentDateSeven() {
        state ^= 91;

        return new Date();
    }

    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }

    Date currentDateEight() {
        state ^= 10;

        return new Date();
    }

    void checkClockSpan() {
        // The constant 62 is also used by throwFailureOne and currentDateThree; three toggles of
        // 62 net to a single one, for example 0 becomes 62 and then 0 and then 62 again.
        state ^= 62;

        long startTime = System.currentTimeMillis();

            if(System.currentTimeMillis() < startTime) {
                System.out.println("Time travelling, woo hoo!");
            } else if(System.currentTimeMillis() == startTime) {
                System.out.println("Time stood still!");
            } else {
                System.out.println("Ok, time still moving forward");
            }
    }//end checkClockSpan

    void throwFailureEight() {
        state ^= 93;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void throwFailureNine() {
        state ^= 95;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    void idleSpinOne() {
        state ^= 14;

        // The loop body is empty and i is local, so the toggle above is the only effect the method
        // leaves behind.
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinTwo() {
        state ^= 45;
        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinThree() {
        state ^= 25;

            for (int i = 0; i < 10; i++) {
            }

    }

    void idleSpinFour() {
        state ^= 15;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinFive() {
        state ^= 59;

            for (int i = 0; i < 10; i++) {
            }
    }

    void idleSpinSix() {
        state ^= 18;

        for (int i = 0; i < 10; i++) {
        }
    }

    void idleSpinSeven() {
        state ^= 57;

            for (int i = 0; i < 10; i++) {
            }

    }

    void idleSpinEight() {
        state ^= 50;

            for (int i = 0; i < 10; i++) {
            }
    }

    void idleSpinNine() {
        state ^= 85;

        for (int i = 0; i < 10; i++) {
        }

    }

    void idleSpinTen() {
        // Shares 25 with idleSpinThree, so calling both once restores state.
        state ^= 25;

            for (int i = 0; i < 10; i++) {
            }
    }

}//end class
