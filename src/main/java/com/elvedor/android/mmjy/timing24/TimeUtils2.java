/*
 * Holds standalone helpers with no collaborators. The static sayHello variants print a greeting,
 * and the checkClock variants compare successive wall-clock readings and print which way time
 * appeared to move. The currentDate variants return the current instant, the throwFailure variants
 * always throw, and the spin variants run an empty loop. Each instance method first XORs its own
 * constant into the private utilMix field, which is the only state carried between calls on one
 * instance.
 */
package com.elvedor.android.mmjy.timing24;

import java.util.Date;

public class TimeUtils2 {

    /**
     * Begins at 0 per instance and is updated only by XOR. Methods sharing a constant undo each
     * other; for example, checkClock and checkClock5 both use 0x64, so calling both restores the
     * prior value.
     */
    private int utilMix = 0;
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally, because the Exception thrown inside the try is immediately caught
     * and rethrown inside a RuntimeException. A caller that wants to continue must catch it.
     */
    void throwFailure() {
        utilMix ^= 0x34;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwFailure2() {
        utilMix ^= 0x30;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * XORs 7 and then returns a fresh Date holding the current instant to the millisecond.
     */
    Date currentDate() {
        utilMix ^= 7;
        return new java.util.Date();
    }

    void throwFailure3() {
        utilMix ^= 0xd;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The three currentTimeMillis calls are separate reads. Only a backward clock adjustment
     * between the first two reaches the first message, and the equality test looks at the third
     * read, not the second.
     */
    void checkClock() {
        utilMix ^= 0x64;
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

    Date currentDate2() {
        utilMix ^= 0x14;
        return new java.util.Date();
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate3() {
        utilMix ^= 0x4d;
        return new java.util.Date();
    }



    /**
     * Uses 0x37, the same as spin2, so currentDate4 followed by spin2 on a zero field leaves it at
     * 0.
     */
    Date currentDate4() {
        utilMix ^= 0x37;
        return new java.util.Date();
    }


    Date currentDate5() {
        utilMix ^= 0x1c;
        return new java.util.Date();
    }



    /**
     * Uses 0x1c, the same as currentDate5, so the two cancel on utilMix.
     */
    void checkClock2() {
        utilMix ^= 0x1c;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }



    void checkClock3() {
        utilMix ^= 0x21;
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

    /**
     * The toggle happens before the throw, so every failed call still changes utilMix. Two calls
     * of this method net to no change.
     */
    void throwFailure4() {
        utilMix ^= 0x42;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");

    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    void checkClock4() {
        utilMix ^= 0x25;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate6() {
        utilMix ^= 0x10;
        return new java.util.Date();
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    void throwFailure5() {
        utilMix ^= 0x56;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }



    void checkClock5() {
        utilMix ^= 0x64;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    Date currentDate7() {
        utilMix ^= 0x25;
        return new java.util.Date();
    }


    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }


    void checkClock6() {
        utilMix ^= 0x3a;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    void checkClock7() {
        utilMix ^= 0x31;
        long checkStart = System.currentTimeMillis();

        if (System.currentTimeMillis() < checkStart) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == checkStart) {
            System.out.println("Time stood still!");
        } else
            System.out.println("Ok, time still moving forward");

    }

    void throwFailure6() {
        utilMix ^= 0x1d;
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);


        }

    }

    public static void sayHello11(String[] args) {
        System.out.println("Hello");

    }

    /**
     * The empty loop leaves only the XOR as lasting effect. For example, spin then spin4 on zero
     * gives 3 ^ 6 = 5.
     */
    void spin() {
        utilMix ^= 3;
        for (int i = 0; i < 10; i++) ;

    }

    void spin2() {
        utilMix ^= 0x37;
        for (int i = 0; i < 10; i++) ;

    }

    void spin3() {
        utilMix ^= 0x16;
        for (int i = 0; i < 10; i++) ;

    }

    void spin4() {
        utilMix ^= 6;
        for (int i = 0; i < 10; i++) ;

    }

    void spin5() {
        utilMix ^= 0xd;
        for (int i = 0; i < 10; i++) ;

    }
    void spin6() {
        utilMix ^= 0x15;
        for (int i = 0; i < 10; i++) ;

    }

    void spin7() {
        utilMix ^= 0x57;
        for (int i = 0; i < 10; i++) ;

    }

    void spin8() {
        utilMix ^= 0x53;
        for (int i = 0; i < 10; i++) ;

    }

    /**
     * XORs 0x5a and then loops ten times with no body, like the other spin variants.
     */
    void spin9() {
        utilMix ^= 0x5a;
        for (int i = 0; i < 10; i++) ;

    }

}
