/*
 * Uses the same one-field pattern as the other probe classes, weighted toward methods that always
 * throw. Every instance method XORs the private counter with a fixed mask, then reads the clock
 * and prints, returns a new Date, throws a RuntimeException wrapping a checked one, or runs an
 * empty loop. The XOR always happens before the method's main work, so it sticks even when the
 * method throws. Static sayHello methods print a line and share nothing. Results never depend on
 * call order, and repeating a method undoes its change to counter.
 */
package com.elvedor.android.mmjy.tneygtb45;

import java.util.Date;

public class TimeProbeC {

    /**
     * Begins at 0 and is changed only by XOR with masks up to 0x64, so it remains within 0..127.
     */
    private int counter;

    /**
     * Mask 0x26 (38); the comparison below prints exactly one of its three lines on every call.
     */
    void checkTime1() {
        counter ^= 0x26;
        long startTime = System.currentTimeMillis();

        // Follows startTime with no work in between, so endTime is smaller only if the wall clock
        // is adjusted backward between the two reads.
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
     * Always ends by throwing; the original Exception survives as the cause of the
     * RuntimeException.
     */
    void failWrapped2() {
        // Mask 0x1d (29), applied before the throw and kept afterward.
        counter ^= 0x1d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    void checkTime3() {
        counter ^= 0x3e;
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
     * Mask 0x2d (45), also used by currentDate21 and failWrapped36; three calls across them leave
     * 45 when counter started at 0.
     */
    Date currentDate4() {
        counter ^= 0x2d;
        return new Date();
    }



    /**
     * Mask 0x45 (69): 0 becomes 69 before the exception leaves.
     */
    void failWrapped5() {
        counter ^= 0x45;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    void failWrapped6() {
        counter ^= 0x3b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    /**
     * Mask 0x39 (57) matches currentDate29, so a failing call here and one date lookup restore
     * counter.
     */
    void failWrapped7() {
        counter ^= 0x39;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    /**
     * Mask 0x59 (89) matches failWrapped26.
     */
    void failWrapped8() {
        counter ^= 0x59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    /**
     * Static, so it never sees counter; args may be null.
     */
    public static void sayHello10(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x5f (95); the Date carries the call time to the millisecond.
     */
    Date currentDate11() {
        counter ^= 0x5f;
        return new Date();
    }



    /**
     * Mask 0xb (11), shared with checkTime31 and spin28: three calls in total give 0, 11, 0, 11.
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



    public static void sayHello13(String[] args) {
        System.out.println("Hello");
    }



    public static void sayHello14(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x55 (85) alternates bits 0, 2, 4 and 6.
     */
    Date currentDate15() {
        counter ^= 0x55;
        return new Date();
    }



    public static void sayHello16(String[] args) {
        System.out.println("Hello");
    }


    /**
     * Mask 0x3f (63) equals spin9's, and since the XOR comes before the throw, the pair still
     * cancels out.
     */
    void failWrapped18() {
        counter ^= 0x3f;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    /**
     * Mask 0x19 (25); the message depends only on the clock, never on counter.
     */
    void checkTime19() {
        counter ^= 0x19;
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
     * Mask 9 flips bits 0 and 3: from 0 counter becomes 9 before the exception is raised.
     */
    void failWrapped20() {
        counter ^= 9;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    Date currentDate21() {
        counter ^= 0x2d;
        return new Date();
    }



    /**
     * Mask 0x21 (33): counter 0 becomes 33, and a second call restores 0.
     */
    Date currentDate22() {
        counter ^= 0x21;
        return new Date();
    }



    /**
     * Mask 0x3d (61).
     */
    void checkTime23() {
        counter ^= 0x3d;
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
     * Mask 0x52 (82); each call gives its caller a separate Date.
     */
    Date currentDate24() {
        counter ^= 0x52;
        return new Date();
    }



    /**
     * Mask 0x11 (17) flips bits 0 and 4.
     */
    void checkTime25() {
        counter ^= 0x11;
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
     * Same mask as failWrapped8, so after both have thrown once, counter is back where it began.
     */
    void failWrapped26() {
        counter ^= 0x59;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public static void sayHello27(String[] args) {
        System.out.println("Hello");
    }


    Date currentDate29() {
        counter ^= 0x39;
        return new Date();
    }



    public static void sayHello30(String[] args) {
        System.out.println("Hello");
    }


    void checkTime31() {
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


    Date currentDate32() {
        counter ^= 0x27;
        return new Date();
    }



    /**
     * Mask 0x2b (43), shared with failWrapped39.
     */
    void failWrapped34() {
        counter ^= 0x2b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    /**
     * Mask 0x36 (54): from 0 counter becomes 54.
     */
    void checkTime35() {
        counter ^= 0x36;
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



    void failWrapped36() {
        counter ^= 0x2d;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    /**
     * Mask 0x50 (80) touches only bits 4 and 6.
     */
    void failWrapped37() {
        counter ^= 0x50;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }



    /**
     * Second user of 0x2b; after it and failWrapped34 have both thrown, counter is back to its
     * earlier value.
     */
    void failWrapped39() {
        counter ^= 0x2b;
        try {
            throw new Exception("Failed");
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }




    /**
     * Mask 0x64 (100) is the largest in the class and still below 0x80, so the 0..127 range holds;
     * the empty loop itself does nothing.
     */
    void spin17() {
        counter ^= 0x64;
        for (int i=0; i<10; i++) {
        }
    }


    /**
     * Mask 0x2c (44); beyond that, only the loop variable changes.
     */
    void spin0() {
        counter ^= 0x2c;
        for (int i=0; i<10; i++) {
        }
    }


    void spin9() {
        counter ^= 0x3f;
        for (int i=0; i<10; i++) {
        }
    }


    void spin33() {
        counter ^= 0x4d;
        for (int i=0; i<10; i++) {
        }
    }


    /**
     * Mask 0xb, the third use alongside checkTime12 and checkTime31.
     */
    void spin28() {
        counter ^= 0xb;
        for (int i=0; i<10; i++) {
        }
    }


    /**
     * Mask 0x1b (27): from 0 counter becomes 27, and the ten empty iterations add nothing.
     */
    void spin38() {
        counter ^= 0x1b;
        for (int i=0; i<10; i++) {
        }
    }

}
