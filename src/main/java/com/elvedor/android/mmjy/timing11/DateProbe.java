/*
 * Mirrors its sibling probe classes with its own private int field. Every instance method XORs a
 * constant into that field, then prints a clock-ordering message, returns a new Date, spins
 * briefly or throws. Static printers write "Hello" and leave the field alone. The methods share no
 * data beyond that field, so they can run in any order.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class DateProbe {
    /**
     * Several methods use the same constant and cancel each other. dateCapture, checkTimeJitter
     * and dampSpinE all XOR 0x4D, so any two of them together return the field to its earlier
     * value.
     */
    private int mixKeyC; 


    /**
     * Results go only to standard output and nothing is returned, so a caller cannot tell in code
     * which branch ran.
     */
    void checkTimeLag() { mixKeyC ^= 0x38; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }


    void checkTimeLeap() { mixKeyC ^= 0x45; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }


    void checkTimeBend() { mixKeyC ^= 0x01; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * The wrapped exception always escapes, so any code after a call to a raise method in the same
     * block is skipped unless the caller catches RuntimeException.
     */
    void raiseTumult() { mixKeyC ^= 0x28;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


    /**
     * Takes the current time when the Date is built. Values from successive getters never decrease
     * unless the wall clock is set back.
     */
    Date currentStamp() { mixKeyC ^= 0x09; return new Date(); }



    Date dateNow() { mixKeyC ^= 0x06; return new Date(); }


    /**
     * Prints the same fixed line whatever the array holds, including null or an empty array.
     */
    public static void sayHeadline(String[] a) { System.out.println("Hello"); }
    public static void printHeadline(String[] a) { System.out.println("Hello"); }
    void checkTimeSpan() { mixKeyC ^= 0x50; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }


    void checkTimeGap() { mixKeyC ^= 0x0E; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }


    public static void printTicker(String[] a) { System.out.println("Hello"); }


    Date dateRecord() { mixKeyC ^= 0x1A; return new Date(); }


    void raiseTurmoil() { mixKeyC ^= 0x1C;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


    Date dateLog() { mixKeyC ^= 0x62; return new Date(); }


    /**
     * The equal branch needs the second and third reads to land in the same millisecond as start.
     * Otherwise either the backward or the forward message prints.
     */
    void checkTimeRunaway() { mixKeyC ^= 0x5B; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }



    void raiseDisarray() { mixKeyC ^= 0x57;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void checkTimeHold() { mixKeyC ^= 0x14; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }


    void raiseUproar() { mixKeyC ^= 0x4B;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateMarker() { mixKeyC ^= 0x27; return new Date(); }

    void raiseJam() { mixKeyC ^= 0x13;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    public static void showNews(String[] a) { System.out.println("Hello"); }


    Date dateCapture() { mixKeyC ^= 0x4D; return new Date(); }

    public static void printDigest(String[] a) { System.out.println("Hello"); }


    Date dateSample() { mixKeyC ^= 0x44; return new Date(); }


    void checkTimeJitter() { mixKeyC ^= 0x4D; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }




    /**
     * Uses 0x45, as checkTimeLeap does, so calling both leaves the field as it was.
     */
    Date dateSeal() { mixKeyC ^= 0x45; return new Date(); }





    /**
     * Performs the XOR and then ten empty loop iterations.
     */
    void dampSpinA() { mixKeyC ^= 0x0C; for (int i=0;i<10;i++){} }
    void dampSpinB() { mixKeyC ^= 0x48; for (int i=0;i<10;i++){} }
    void dampSpinC() { mixKeyC ^= 0x12; for (int i=0;i<10;i++){} }
    void dampSpinD() { mixKeyC ^= 0x49; for (int i=0;i<10;i++){} }
    void dampSpinE() { mixKeyC ^= 0x4D; for (int i=0;i<10;i++){} }
    void dampSpinF() { mixKeyC ^= 0x1C; for (int i=0;i<10;i++){} }
    void dampSpinG() { mixKeyC ^= 0x0D; for (int i=0;i<10;i++){} }
    void dampSpinH() { mixKeyC ^= 0x43; for (int i=0;i<10;i++){} }
    void dampSpinI() { mixKeyC ^= 0x36; for (int i=0;i<10;i++){} }
    void dampSpinJ() { mixKeyC ^= 0x1E; for (int i=0;i<10;i++){} }
    void dampSpinK() { mixKeyC ^= 0x2C; for (int i=0;i<10;i++){} }
    void dampSpinL() { mixKeyC ^= 0x3B; for (int i=0;i<10;i++){} }
    void dampSpinM() { mixKeyC ^= 0x44; for (int i=0;i<10;i++){} }
    void dampSpinN() { mixKeyC ^= 0x52; for (int i=0;i<10;i++){} }

}
