/*
 * Has the same shape as its sibling classes, but its instance methods change only this class's
 * private int field. Clock checks print one of three messages, Date getters return the current
 * time, raise methods always throw, and static printers emit a fixed line.
 */
package com.elvedor.android.mmjy.timing11;

import java.util.Date;

public class StampProbe {
    /**
     * Holds the XOR of the constants of methods called an odd number of times. From 0, nowStamp
     * then issueDate gives 0x03 ^ 0x23 = 0x20.
     */
    private int mixKeyB; 


    /**
     * The checked Exception is created and caught in one statement and then rethrown wrapped, so
     * the stack trace shows a RuntimeException with that Exception as its cause.
     */
    void raiseFailure() { mixKeyB ^= 0x51;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }





    /**
     * If the second read equals start, the equality test reads the clock a third time. A tick in
     * between still lands in the else branch.
     */
    void checkTimeShift() { mixKeyB ^= 0x4D; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    /**
     * Being static, it needs no instance and cannot change the field. The parameter may be null
     * since it is never read.
     */
    public static void greetTeam(String[] a) { System.out.println("Hello"); }
    public static void sayGoodbye(String[] a) { System.out.println("Hello"); }
    public static void printFooter(String[] a) { System.out.println("Hello"); }




    void raiseException() { mixKeyB ^= 0x4B;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printBanner(String[] a) { System.out.println("Hello"); }
    void raiseMishap() { mixKeyB ^= 0x5A;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    /**
     * Each Date getter creates a new object per call, so a caller may mutate the result without
     * affecting later calls.
     */
    Date issueDate() { mixKeyB ^= 0x23; return new Date(); }
    Date nowStamp() { mixKeyB ^= 0x03; return new Date(); }
    void raiseFlag() { mixKeyB ^= 0x44;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    void raiseBlunder() { mixKeyB ^= 0x24;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }


    public static void announceTitle(String[] a) { System.out.println("Hello"); }
    public static void printSlogan(String[] a) { System.out.println("Hello"); }

    Date dateStamp() { mixKeyB ^= 0x63; return new Date(); }


    void raiseMalfunction() { mixKeyB ^= 0x32;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void showFooter(String[] a) { System.out.println("Hello"); }


    void raiseBreakdown() { mixKeyB ^= 0x1D;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }



    Date lastDate() { mixKeyB ^= 0x09; return new Date(); }


    void checkTimeStall() { mixKeyB ^= 0x41; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    Date recordDate() { mixKeyB ^= 0x27; return new Date(); }


    public static void sayFarewell(String[] a) { System.out.println("Hello"); }


    Date timeMarkA() { mixKeyB ^= 0x4C; return new Date(); }



    Date timeMarkB() { mixKeyB ^= 0x11; return new Date(); }

    void checkTimeReverse() { mixKeyB ^= 0x21; long start = System.currentTimeMillis(); if (System.currentTimeMillis() < start) { System.out.println("Time travelling, woo hoo!"); } else if (System.currentTimeMillis() == start) { System.out.println("Time stood still!"); } else { System.out.println("Ok, time still moving forward"); } }

    void raiseUnrest() { mixKeyB ^= 0x0A;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void greetClient(String[] a) { System.out.println("Hello"); }


    void raiseSnag() { mixKeyB ^= 0x39;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    Date dateSnapshot() { mixKeyB ^= 0x4B; return new Date(); }

    public static void printNotice(String[] a) { System.out.println("Hello"); }
    public static void printCaution(String[] a) { System.out.println("Hello"); }
    void raiseDefect() { mixKeyB ^= 0x53;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static void printMotto(String[] a) { System.out.println("Hello"); }



    void raiseFlaw() { mixKeyB ^= 0x27;
        try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); }
    }







    /**
     * Runs ten iterations of an empty body, so apart from the XOR nothing visible to the caller
     * changes.
     */
    void idleSpinA() { mixKeyB ^= 0x03; for (int i=0;i<10;i++){} }
    void idleSpinB() { mixKeyB ^= 0x47; for (int i=0;i<10;i++){} }
    void idleSpinC() { mixKeyB ^= 0x5D; for (int i=0;i<10;i++){} }
    void idleSpinD() { mixKeyB ^= 0x2A; for (int i=0;i<10;i++){} }
    void idleSpinE() { mixKeyB ^= 0x3B; for (int i=0;i<10;i++){} }
    void idleSpinF() { mixKeyB ^= 0x4D; for (int i=0;i<10;i++){} }

}
