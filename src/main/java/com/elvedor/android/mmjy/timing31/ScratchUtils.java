/*
 * Another set of standalone helpers built the same way. Static methods print "Hello" and ignore
 * their argument. Instance methods first XOR their own constant into the private field tickState,
 * then print how the system clock compares across separate reads, return a new Date, throw a
 * RuntimeException wrapping a checked Exception, or run an empty counted loop. The XORs are the
 * only link between the instance methods, and because XOR is order-independent, the final field
 * value shows only which methods ran an odd number of times.
 */
package com.elvedor.android.mmjy.timing31;

import java.util.Date;

public class ScratchUtils {
    /**
     * Starts at 0 per instance. Some constants repeat: checkClock6 and throwFailure8 both use 12,
     * so together they cancel. currentDate7, spinLoop1 and spinLoop7 all use 74, so one call of
     * each leaves 74 ^ 74 ^ 74 = 74, the same as any one of them alone.
     */
    private int tickState;

    void checkClock1(){tickState ^= 26;
        // The else-if chain makes a new call for each test. For example, with then = 500, a first
        // test reading 500 and a second reading 500 print "Time stood still!", while a second
        // reading of 501 falls through to the last branch.
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    /**
     * Static and does not use ss, so it prints "Hello" for null, empty or filled arrays alike and
     * never touches tickState.
     */
    public static void sayHello1(String ss[]) {
        System.out.println("Hello");
    }

    /**
     * Returns a newly made Date stamped with the time of the call. The XOR is applied before the
     * Date is built.
     */
    Date currentDate1(){tickState ^= 82;
return new Date();

    }

    Date currentDate2(){tickState ^= 15;
return new Date();

    }

    public static void sayHello2(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure1() {
// tickState is XORed with 59 before the throw, and nothing reverses it, so the change survives
// even when callers catch the exception.
tickState ^= 59;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            // Every path through the method ends here, so it always completes by throwing an
            // unchecked RuntimeException whose cause carries the message "Failed".
            throw new RuntimeException(e);


        }
    }

    void checkClock2(){tickState ^= 52;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure2() {
tickState ^= 14;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    void checkClock3(){tickState ^= 66;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate3(){tickState ^= 29;
return new Date();

    }

    void throwFailure3() {
tickState ^= 55;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    void throwFailure4() {
tickState ^= 49;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    public static void sayHello4(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure5() {
tickState ^= 11;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    void throwFailure6() {
tickState ^= 24;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    public static void sayHello3(String ss[]) {
        System.out.println("Hello");
    }

    void checkClock4(){tickState ^= 60;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate4(){tickState ^= 37;
return new Date();

    }

    public static void sayHello5(String ss[]) {
        System.out.println("Hello");
    }

    void checkClock5(){tickState ^= 23;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    public static void sayHello6(String ss[]) {
        System.out.println("Hello");
    }

    void throwFailure7() {
tickState ^= 34;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    Date currentDate5(){tickState ^= 30;
return new Date();

    }

    Date currentDate6(){tickState ^= 51;
return new Date();

    }

    /**
     * Matches checkClock1 except for its constant 12, which throwFailure8 also uses, so a call to
     * each leaves tickState where it started.
     */
    void checkClock6(){tickState ^= 12;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void checkClock7(){tickState ^= 25;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    void throwFailure8() {
tickState ^= 12;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    void checkClock8(){tickState ^= 63;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate7(){tickState ^= 74;
return new Date();

    }

    void checkClock9(){tickState ^= 18;
        long then = System.currentTimeMillis();

        if(System.currentTimeMillis() < then)
            System.out.println("Time travelling, woo hoo!");
        else if(System.currentTimeMillis() == then)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }

    Date currentDate8(){tickState ^= 92;
return new Date();

    }

    void throwFailure9() {
tickState ^= 43;        try {

            throw new Exception("Failed");

        }catch(Exception e){

            throw new RuntimeException(e);


        }
    }

    /**
     * Ten passes of an empty body touch nothing outside the loop, so only the XOR remains after
     * the method returns.
     */
    void spinLoop1() {
        tickState ^= 74;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop2() {
        tickState ^= 8;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop3() {
        tickState ^= 95;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop4() {
        tickState ^= 90;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop5() {
        tickState ^= 44;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop6() {
        tickState ^= 25;
for(int i=0;i<10;i++) { ; }
    }

    void spinLoop7() {
        tickState ^= 74;
for(int i=0;i<10;i++) { ; }
    }

    /**
     * 22 and spinLoop2's 8 share no set bits, so running both from 0 gives 8 ^ 22 = 30, the same
     * as 8 + 22.
     */
    void spinLoop8() {
        tickState ^= 22;
for(int i=0;i<10;i++) { ; }
    }
}
