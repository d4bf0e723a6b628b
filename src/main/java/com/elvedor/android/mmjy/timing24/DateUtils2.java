/*
 * Holds a set of helpers with no collaborators and one private int field. The checkClock variants
 * read the wall clock three times and print which ordering they saw. The currentDate variants
 * return the current instant, the throwFailure variants always end in a RuntimeException, and the
 * spin variants loop without work. The static sayHello variants print a greeting. Each instance
 * method first XORs a constant into state, so that field records which methods ran an odd number
 * of times.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class DateUtils2 {
    /**
     * Starts at 0 and changes only through XOR. A plain int with no synchronization, so these
     * updates assume one thread at a time per instance.
     */
    private int state = 0;

    /**
     * The start reading is compared first with a second read and then, in the else-if, with a
     * third read. Each branch therefore reflects a different sample, and only a backward clock
     * adjustment gives the first message.
     */
    void checkClock() {
        state ^= 0x5e;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Wraps a checked Exception with message "Failed" as the cause of a RuntimeException. Callers
     * see no declared exception yet always get one.
     */
    void throwFailure() {
        state ^= 0x4f;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns today's date
     */
    Date currentDate() {
        // The Date carries the current time of day to the millisecond, not midnight, and each call
        // creates a new object.
        state ^= 0x58;
        return new java.util.Date();
    }

    void throwFailure2() {
        state ^= 0x10;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static, ignores args, and reads or writes no field.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        state ^= 0x40;
        return new java.util.Date();
    }


    void checkClock2() {
        state ^= 0x2a;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    void throwFailure3() {
        state ^= 0x63;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure4() {
        state ^= 0x50;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure5() {
        state ^= 0x64;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock3() {
        state ^= 0xb;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Uses 0x22, the same constant as throwFailure8, so one failed call of each leaves state as
     * before.
     */
    void throwFailure6() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure7() {
        state ^= 0x5a;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock4() {
        state ^= 0x12;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    void throwFailure8() {
        state ^= 0x22;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock5() {
        state ^= 0x37;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }
    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure9() {
        state ^= 0x13;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure10() {
        state ^= 0x45;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure11() {
        state ^= 0x24;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock6() {
        state ^= 0x42;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    /**
     * Shares 0x32 with throwFailure14, so a currentDate3 and a throwFailure14 together cancel on
     * state.
     */
    Date currentDate3() {
        state ^= 0x32;
        return new java.util.Date();
    }



    void throwFailure12() {
        state ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Shares 0x48 with throwFailure15. Because the XOR precedes the throw, the cancellation holds
     * even though both calls fail.
     */
    void throwFailure13() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure14() {
        state ^= 0x32;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void checkClock7() {
        state ^= 0x3d;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    void throwFailure15() {
        state ^= 0x48;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-read comparison as checkClock, differing only in the 0x5f constant applied first.
     */
    void checkClock8() {
        state ^= 0x5f;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock9() {
        state ^= 0x2b;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        state ^= 0x2f;
        return new java.util.Date();
    }

    /**
     * The loop does no work, so the XOR is its only lasting effect.
     */
    void spin() {
        state ^= 0x16;
        for (int i = 0; i < 10; i++) ;

    }

    void spin2() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) ;

    }

    void spin3() {
        state ^= 0x20;
        for (int i = 0; i < 10; i++) ;

    }


    void spin4() {
        state ^= 0x1e;
        for (int i = 0; i < 10; i++) ;

    }

    /**
     * Uses 0x1d, the same constant as spin2, so calling spin2 and spin5 once each leaves state
     * unchanged.
     */
    void spin5() {
        state ^= 0x1d;
        for (int i = 0; i < 10; i++) ;

    }

    /**
     * Example: spin then spin6 on a zero state gives 0x16 ^ 0x3e = 0x28.
     */
    void spin6() {
        state ^= 0x3e;
        for (int i = 0; i < 10; i++) ;

    }

}
