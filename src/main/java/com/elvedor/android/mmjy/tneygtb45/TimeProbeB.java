/*
 * Repeats the same pattern with its own set of masks. One private int is flipped by a per-method
 * XOR constant at the start of each instance method. After that, the method checks clock order and
 * prints, returns a fresh Date, throws a wrapped exception, or spins an empty loop. The static
 * sayHello methods print a fixed line and ignore their input. Each TimeProbeB object has its own
 * counter, separate from the ones in the other classes. Calls may come in any order, since XOR is
 * commutative and each mask undoes itself.
 */
package com.elvedor.android.mmjy.tneygtb45;

import java.util.Date;

public class TimeProbeB {

    /**
     * Stays within 0..127 because it starts at 0 and every mask used here is below 0x80, the
     * largest being 0x4f.
     */
    private int counter;

    /**
     * Static and stateless; passing null for args is harmless because the array is never touched.
     */
    public static void sayHello0(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x29 (41); followed by checkTime7 with 0x27 (39), counter goes 0, 41, then 41 XOR 39 =
     * 14.
     */
    void checkTime1() {
        counter ^= 0x29;
        long startTime = System.currentTimeMillis();

        // Read immediately after startTime; being wall-clock time, it can come out smaller only if
        // the system clock is moved back between the two reads.
        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }


    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x27 (39) is shared with failWrapped23, so one call of each returns counter to its
     * prior value.
     */
    void checkTime7() {
        counter ^= 0x27;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }



    /**
     * Mask 0x16 (22): from 0 counter becomes 22, and a repeat restores 0.
     */
    void checkTime9() {
        counter ^= 0x16;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    /**
     * Returns a new Date for the current instant; its mask 0x1c (28) matches checkTime15.
     */
    Date currentDate10() {
        counter ^= 0x1c;
        return new Date();
    }


    Date currentDate11() {
        counter ^= 0x21;
        return new Date();
    }



    /**
     * Mask 0xb (11) changes only bits 0, 1 and 3 of counter.
     */
    void checkTime12() {
        counter ^= 0xb;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }



    /**
     * Mask 0x2a (42): 0 becomes 42; after currentDate10 has left 28, it becomes 28 XOR 42 = 54.
     */
    Date currentDate13() {
        counter ^= 0x2a;
        return new Date();
    }



    void checkTime14() {
        counter ^= 0x25;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }



    /**
     * Mask 0x1c, the same as currentDate10, so calling both once leaves counter unchanged.
     */
    void checkTime15() {
        counter ^= 0x1c;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }



    void checkTime17() {
        counter ^= 0x23;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    /**
     * Mask 0x34 (52); the printed line depends only on the clock readings, never on counter.
     */
    void checkTime18() {
        counter ^= 0x34;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    public static void sayHello19(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x26 (38); every call yields a distinct Date object, even if two share the same
     * millisecond.
     */
    Date currentDate20() {
        counter ^= 0x26;
        return new Date();
    }



    public static void sayHello22(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Throws every time: the checked Exception is wrapped as the cause of an unchecked
     * RuntimeException, so nothing after a call to this method runs unless the caller catches it.
     */
    void failWrapped23() {
        // Applied before the throw, so counter reflects this call even though the caller sees an
        // exception.
        counter ^= 0x27;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void failWrapped24() {
        counter ^= 0x22;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    public static void sayHello26(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 4 flips only bit 2: 0 becomes 4, and 4 becomes 0.
     */
    void failWrapped27() {
        counter ^= 4;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Mask 0x3b (59) matches spin8, so a date lookup and that loop together leave counter as it
     * was.
     */
    Date currentDate28() {
        counter ^= 0x3b;
        return new Date();
    }



    void failWrapped29() {
        counter ^= 0x45;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * Mask 8 flips only bit 3; combined with failWrapped27, counter from 0 becomes 12.
     */
    void failWrapped30() {
        counter ^= 8;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    public static void sayHello31(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate32() {
        counter ^= 0x39;
        return new Date();
    }



    /**
     * Mask 0x2e (46); the wrapped exception's cause always carries the message "Failed".
     */
    void failWrapped33() {
        counter ^= 0x2e;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    void checkTime34() {
        counter ^= 0x2c;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }



    public static void sayHello35(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x4f (79), the largest in this class, shared with spin25.
     */
    void checkTime36() {
        counter ^= 0x4f;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }



    /**
     * Mask 0x31 (49): from 0 counter becomes 49.
     */
    void checkTime37() {
        counter ^= 0x31;
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if (endTime < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

        return;
    }


    /**
     * Mask 0x4b (75); like every currentDate method here, it hands a new object to the caller.
     */
    Date currentDate38() {
        counter ^= 0x4b;
        return new Date();
    }




    /**
     * The empty loop only counts i from 0 to 9; the only lasting effect is the XOR with 0x3b.
     */
    void spin8() {
        counter ^= 0x3b;
        for (int i=0; i<10; i++) {
        }
    }


    void spin39() {
        counter ^= 0x44;
        for (int i=0; i<10; i++) {
        }
    }


    void spin5() {
        counter ^= 7;
        for (int i=0; i<10; i++) {
        }
    }


    /**
     * Mask 0x59 (89) matches spin21, so these two loops undo each other.
     */
    void spin6() {
        counter ^= 0x59;
        for (int i=0; i<10; i++) {
        }
    }


    void spin25() {
        counter ^= 0x4f;
        for (int i=0; i<10; i++) {
        }
    }


    /**
     * Last of the spin group; one call after spin6 brings counter back to its earlier value.
     */
    void spin21() {
        counter ^= 0x59;
        for (int i=0; i<10; i++) {
        }
    }

}
