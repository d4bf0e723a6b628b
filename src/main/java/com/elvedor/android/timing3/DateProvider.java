/*
 * Mostly supplies the current time as fresh Date objects, alongside the same side helpers as its
 * neighbours. Instance methods toggle a private flags field by XOR with a fixed constant before
 * throwing, comparing clock readings or running an empty loop, and the static methods print Hello.
 * Methods do not call each other and need no order; only flags is shared across calls on one
 * instance.
 */
package com.elvedor.android.timing3;

import java.util.Date;

public class DateProvider {
    /**
     * Zero on construction and changed only by XOR; from 0, currentDate2 (12) then currentDate3
     * (60) leave 12 ^ 60 = 48.
     */
    private int flags;

    Date currentDate1(){
        // currentDate7 applies the same 17, so one call of each leaves flags as it was.
        flags ^= 17;
        return new Date();
    }
    
    void throwFailure1(){
        flags ^= 63;
        // Always ends in a RuntimeException; the try serves only to turn a checked Exception into
        // an unchecked one, so the method needs no throws clause.
        try {throw new Exception("Failed");}
        catch (Exception e) {throw new RuntimeException(e);}
    }
    
    Date currentDate2(){
        flags ^= 12;
        return new Date();
    }
    
    void checkClock1(){
        flags ^= 35;
        // now is the baseline; each branch test re-reads the clock instead of reusing one second
        // value, so the equality check sees a later time than the less-than check.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    /**
     * args is never read, so any array or null is accepted.
     */
    public static void printHello1(String[] args){System.out.println("Hello");}
    
    Date currentDate3(){
        flags ^= 60;
        return new Date();
    }
    
    public static void printHello2(String[] args){System.out.println("Hello");}
    
    void checkClock2(){
        flags ^= 93;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello3(String[] args){System.out.println("Hello");}
    
    public static void printHello4(String[] args){System.out.println("Hello");}
    
    void checkClock3(){
        flags ^= 86;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello5(String[] args){System.out.println("Hello");}
    
    Date currentDate4(){
        flags ^= 74;
        return new Date();
    }
    
    Date currentDate5(){
        flags ^= 52;
        return new Date();
    }
    
    public static void printHello6(String[] args){System.out.println("Hello");}
    
    Date currentDate6(){
        flags ^= 68;
        return new Date();
    }
    
    Date currentDate7(){
        flags ^= 17;
        return new Date();
    }
    
    public static void printHello7(String[] args){System.out.println("Hello");}
    
    void checkClock4(){
        // Shares the constant 18 with currentDate13, so calling both once cancels their effect on
        // flags.
        flags ^= 18;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    public static void printHello8(String[] args){System.out.println("Hello");}
    
    public static void printHello9(String[] args){System.out.println("Hello");}
    
    Date currentDate8(){
        flags ^= 57;
        return new Date();
    }
    
    Date currentDate9(){
        flags ^= 71;
        return new Date();
    }
    
    Date currentDate10(){
        flags ^= 79;
        return new Date();
    }
    
    public static void printHello10(String[] args){System.out.println("Hello");}
    
    Date currentDate11(){
        flags ^= 59;
        return new Date();
    }
    
    Date currentDate12(){
        flags ^= 6;
        return new Date();
    }
    
    Date currentDate13(){
        flags ^= 18;
        return new Date();
    }
    
    void checkClock5(){
        flags ^= 47;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    void checkClock6(){
        flags ^= 58;
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == now) System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    
    Date currentDate14(){
        // As with the other currentDate methods, the returned Date is new on each call, so holding
        // onto it does not tie the caller to this instance's state.
        flags ^= 90;
        return new Date();
    }
    
    void spin1(){
        // Runs i from 0 to 9 and discards it; the loop leaves no result, so only the flags toggle
        // lasts.
        flags ^= 26;
        for (int i = 0 ; i < 10; i++ ) {}
    }
    
    void spin2(){
        flags ^= 50;
        for (int i = 0 ; i < 10; i++ ) {}
    }
    
    void spin3(){
        flags ^= 75;
        for (int i = 0 ; i < 10; i++ ) {}
    }
    
    void spin4(){
        flags ^= 1;
        for (int i = 0 ; i < 10; i++ ) {}
    }
    
    void spin5(){
        flags ^= 89;
        for (int i = 0 ; i < 10; i++ ) {}
    }
    
    void spin6(){
        flags ^= 81;
        for (int i = 0 ; i < 10; i++ ) {}
    }
    
    void spin7(){
        flags ^= 44;
        for (int i = 0 ; i < 10; i++ ) {}
    }
    
    void spin8(){
        flags ^= 15;
        for (int i = 0 ; i < 10; i++ ) {}
    }
    
    void spin9(){
        flags ^= 20;
        // Last spin helper; 20 here and 75 in spin3 give 20 ^ 75 = 95 when both run from 0.
        for (int i = 0 ; i < 10; i++ ) {}
    }
}
