/*
 * Holds the same kinds of helpers as FillerActivity with no Android dependency. Each instance
 * method XORs its own constant into a per-instance checksum, then prints a clock-direction
 * message, throws a wrapped exception, returns a new Date or runs an empty loop. Static
 * printGreeting methods print a fixed line and leave checksum alone. Because XOR is
 * order-independent, the final value depends only on which methods ran an odd number of times,
 * counting those that threw after their XOR.
 */
package com.elvedor.android.mmjy.filler4;

import java.util.Date;

public class PlaceholderUtil {
	/**
	 * Separate from FillerActivity's field of the same name; each instance starts at 0.
	 */
	private int checksum;

    /**
     * XORs 10, then compares one clock reading against fresh readings in each condition, so the
     * "stood still" test uses a third read.
     */
    void checkClockDirectionF() {
checksum ^= 10;
long oldTimeF = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeF){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeF){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    /**
     * XORs 47 before throwing, so a caller that catches the RuntimeException still sees checksum
     * changed.
     */
    void raiseFailureO() {
checksum ^= 47;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    /**
     * Same name and constant as FillerActivity's raiseFailureA, but it changes only this
     * instance's field.
     */
    void raiseFailureA() {
checksum ^= 13;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    void checkClockDirectionG() {
checksum ^= 37;
long oldTimeG = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeG){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeG){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    
/**
 * XORs 9 and returns a new Date for the current time on every call.
 */
Date currentDateG(){
checksum ^= 9;
Date currentDate = new Date();
return currentDate;
}
    
    
Date currentDateH(){
checksum ^= 39;
Date currentDate = new Date();
return currentDate;
}
    
    
/**
 * String targets[] declares the same type as String[] in printGreetingH; the argument is never
 * read.
 */
public static void printGreetingG(String targets[]) {
System.out.println("Hello");
}
    
    
public static void printGreetingH(String[] targets) {
System.out.println("Hello");
}
    
    void raiseFailureQ() {
checksum ^= 88;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    void checkClockDirectionH() {
checksum ^= 85;
long oldTimeH = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeH){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeH){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    
Date currentDateI(){
checksum ^= 64;
Date currentDate = new Date();
return currentDate;
}
    
    /**
     * Constant 55 here versus 64 in FillerActivity's method of the same name, so the two fields
     * diverge even on matching calls.
     */
    void checkClockDirectionA() {
checksum ^= 55;
long oldTimeA = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeA){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeA){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    void raiseFailureR() {
checksum ^= 28;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
Date currentDateJ(){
checksum ^= 32;
Date currentDate = new Date();
return currentDate;
}
    
    
public static void printGreetingI(String[] targets) {
System.out.println("Hello");
}
    
    void raiseFailureS() {
checksum ^= 69;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
Date currentDateK(){
checksum ^= 2;
Date currentDate = new Date();
return currentDate;
}
    
    void checkClockDirectionJ() {
checksum ^= 93;
long oldTimeJ = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeJ){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeJ){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    
public static void printGreetingJ(String[] targets) {
System.out.println("Hello");
}
    
    
Date currentDateL(){
checksum ^= 78;
Date currentDate = new Date();
return currentDate;
}
    
    
public static void printGreetingK(String targets[]) {
System.out.println("Hello");
}
    
    
    void raiseFailureT() {
checksum ^= 32;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    void raiseFailureU() {
checksum ^= 95;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    void raiseFailureV() {
checksum ^= 48;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    void raiseFailureW() {
checksum ^= 99;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
Date currentDateM(){
checksum ^= 41;
Date currentDate = new Date();
return currentDate;
}
    
    
    void raiseFailureX() {
checksum ^= 34;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
Date currentDateN(){
checksum ^= 23;
Date currentDate = new Date();
return currentDate;
}
    
    
    /**
     * Shares constant 47 with raiseFailureO. Starting from 0, O then Y gives 47 then 0, even when
     * both throws are caught.
     */
    void raiseFailureY() {
checksum ^= 47;
try { throw new Exception("Failed"); } catch (Exception e){throw new RuntimeException (e);}
    }

    
    
    /**
     * XORs 73; which message prints depends on how many milliseconds pass between the reads.
     */
    void checkClockDirectionK() {
checksum ^= 73;
long oldTimeK = System.currentTimeMillis();
if (System.currentTimeMillis() < oldTimeK){
System.out.println("Time travelling, woo hoo!");
} else if (System.currentTimeMillis() == oldTimeK){
System.out.println("Time stood still!");
} else {
System.out.println("Ok, time still moving forward");
}
    }

    /**
     * XORs 39. The ten-iteration loop does nothing, so only the field changes.
     */
    void idleSpinJ() {
checksum ^= 39;
for (int x = 0; x < 10; ++x) {}
    }

    void idleSpinK() {
checksum ^= 92;
for (int x = 0; x < 10; ++x) {}
    }

    /**
     * Constant 84, unlike FillerActivity's idleSpinA with 70.
     */
    void idleSpinA() {
checksum ^= 84;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinB() {
checksum ^= 63;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinN() {
checksum ^= 80;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinO() {
checksum ^= 78;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinC() {
checksum ^= 52;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinQ() {
checksum ^= 20;
for (int x = 0; x < 10; ++x) {}
    }

    
void idleSpinR() {
checksum ^= 49;
for (int x = 0; x < 10; ++x) {}
    }

    
/**
 * XORs 82, the last of the idleSpin variants, each differing only in its constant.
 */
void idleSpinS() {
checksum ^= 82;
for (int x = 0; x < 10; ++x) {}
    }

    
}
