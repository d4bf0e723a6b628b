/*
 * Keeps one private int per instance, mask, which most instance methods flip with an XOR of a
 * fixed small constant before doing a trivial job. That job is spinning an empty loop, returning a
 * fresh Date, comparing clock readings and printing which way time moved, or throwing a wrapped
 * exception. XOR is commutative and undoes itself, so the final mask depends only on which methods
 * ran an odd number of times, not on their order. The static printHello methods only print and
 * never touch mask, and no call order is required.
 */
package com.elvedor.android.mmjy.timing;

import java.util.Date;

public class TimingTasks1 {
	/**
	 * Starts at 0 and changes only by XOR with constants below 128, so its value always stays
	 * between 0 and 127.
	 */
	private int mask ;

     void pauseLoop32() {
        // The compound assignment widens the char literal to its int code point, and pauseLoop37
        // XORs the same literal, so calling both leaves mask as it was.
        mask ^= 'L';
        // Ten empty iterations with a loop-local counter; nothing outside sees them, so the mask
        // update is the method's only effect.
        for (int i = 0; i < 10; i++) {
        }
    } 

     void pauseLoop33() {
        mask ^= '[';   //'[' = 1011011 = 91 mask
        for (int i = 0; i < 10; i++) {
        }
    } 
     
     void pauseLoop34() { 
        mask ^= 'O';
        for (int i = 0; i < 10; i++) {
        }
    } 
     
     void pauseLoop35() { 
        // The cast to char and the implicit widening back to int keep the value 3, so this is the
        // same as XOR with 3.
        mask ^= (char) 3; 
        for (int i = 0; i < 10; i++) {
        }
    }
     
     void pauseLoop36() {  
        mask ^= '^';
        for (int i = 0; i < 10; i++) {
        }
    }
     
     void pauseLoop37() { 
        mask ^= 'L';
        for (int i = 0; i < 10; i++) {
        }
    }
     
     void pauseLoop38() { 
        mask ^= '='; 
        for (int i = 0; i < 10; i++) {
        }
    } 
     
     void pauseLoop39() { 
        mask ^= (char) 85; 
        for (int i = 0; i < 10; i++) {
        }
    } 
     
     void pauseLoop40() { 
        mask ^= (char) 18; 
        for (int i = 0; i < 10; i++) {
        }
    } 
     
     void throwWrapped1() {
    	 // The mask change happens before the throw and is not undone, so it persists even though
    	 // the method never returns normally.
    	 mask ^= (char) 52;
    	 try {
                 // Always thrown and caught at once; the caller receives a RuntimeException whose
                 // getCause() is this Exception with message Failed, so no throws clause is
                 // needed.
                 throw new Exception("Failed");
         } catch(Exception e) {
        	 throw new RuntimeException(e);
         }
     }
     
     Date currentDate30() { 
    	 mask ^= (char) 50;
    	 // Each call builds a new Date holding the current wall-clock time, so two calls never
    	 // return the same object.
    	 return new Date();
     }
   
     void checkClock31() {  
    	 mask ^= (char) 38;  
    	 // This is a baseline; each comparison below takes its own fresh reading, so the two
    	 // conditions test different moments against it.
    	 long time = System.currentTimeMillis();
    	 // currentTimeMillis follows the wall clock, which can be set backwards, so a later
    	 // reading below the baseline is possible and lands here.
    	 if (System.currentTimeMillis() < time) {
    		 System.out.println( "Time travelling, woo hoo!");
    	 } else if (System.currentTimeMillis() == time) {
    		 System.out.println( "Time stood still!");
    	 } else {
    		 System.out.println( "Ok, time still moving forward");
    	 }
     }
     
     Date currentDate29() {
    	 mask ^= (char) 73; 
    	 return new Date();
     }
     
     void checkClock28() {
    	 // throwWrapped10 XORs the same 26, so calling both cancels this change.
    	 mask ^= (char) 26; 
    	 long before = System.currentTimeMillis();
    	 if (System.currentTimeMillis() < before) {
    		 System.out.println("Time travelling, woo hoo!");
    	 } else if (System.currentTimeMillis() == before) {
    		 System.out.println("Time stood still!");
    	 } else {
    		 System.out.println("Ok, time still moving forward");
    	 }
     } 
     
     /**
      * Static, so it cannot reach mask; args is never read.
      */
     public static void printHello27(String[] args) {
    	 System.out.println("Hello");
     }
     
     public static void printHello26(String[] args) {
    	 System.out.println("Hello");
     }
     
     public static void printHello25(String[] args) {
    	 System.out.println("Hello");
     }
     
     public static void printHello23(String[] args) {
    	 System.out.println("Hello");
     }
     
     void throwWrapped22() {
    	 mask ^= (char) 78;
    	 try {
                 throw new Exception("Failed");
         } catch(Exception e) {
        	 throw new RuntimeException(e);
         }
     }
     
     void checkClock21() {
    	mask ^= (char) 77;
    	long time = System.currentTimeMillis();
    	if (System.currentTimeMillis() < time) {
    		System.out.println( "Time travelling, woo hoo!");
    	} else if (System.currentTimeMillis() == time) {
    		System.out.println("Time stood still!");
    	} else {
    		System.out.println("Ok, time still moving forward");
    	}
     }
     
     void checkClock20() {
    	 // checkClock13 uses the same 14: mask 0 becomes 14 here and returns to 0 after
    	 // checkClock13.
    	 mask ^= (char) 14;    // ="1110 = 14mask
    	 long before = System.currentTimeMillis();
    	 if (System.currentTimeMillis() < before) {
    		 System.out.println("Time travelling, woo hoo!");
    	 } else if (System.currentTimeMillis() == before) {
    		 System.out.println("Time stood still!");
    	 } else {
    		 System.out.println("Ok, time still moving forward");
    	 }
     }
     
     public static void printHello19(String[] args) {
    	 System.out.println("Hello");
     }
     
     void throwWrapped19() {
    	 mask ^= (char) 13;
    	 try {
                 throw new Exception("Failed");
         } catch(Exception e) {
        	 throw new RuntimeException(e);
         }
     }
     
     Date currentDate18() {
    	 mask ^= (char) 40; 
    	 return new Date();
     }
     
     void throwWrapped17() {
    	 mask ^= (char) 47;    // ="0101111 = 47mask
    	 try {
                 throw new Exception("Failed");
         } catch(Exception e) {
        	 throw new RuntimeException(e);
         }
     }
     
     void throwWrapped16() {
    	 // checkClock5 XORs 79 too; worked example: mask 14 becomes 0001110 ^ 1001111 = 1000001 =
    	 // 65.
    	 mask ^= (char) 79;    // ="1001111 = 79mask
    	 try {
                 throw new Exception("Failed");
         } catch(Exception e) {
        	 throw new RuntimeException(e);
         }
     }
     
     Date currentDate15() { 
    	 mask ^= (char) 54;  
    	 return new Date();
     }
     
     void checkClock13() {
    	 mask ^= (char) 14;    // ="1110 = 14 mask
    	 long before = System.currentTimeMillis();
    	 if (System.currentTimeMillis() < before) {
    		 System.out.println( "Time travelling, woo hoo!");
    	 } else if (System.currentTimeMillis() == before) {
    		 System.out.println( "Time stood still!");
    	 } else {
    		 System.out.println( "Ok, time still moving forward");
    	 }
     }
     
     public static void printHello12(String[] args) {
    	 System.out.println("Hello");
     }
     
     public static void printHello11(String[] args) {
    	 System.out.println("Hello");
     }
     
     void throwWrapped10() {
    	 mask ^= (char) 26;   // ="11010" = 26 mask 
    	 try {
    		 throw new Exception("Failed");
    	 }catch(Exception e) {
    		 throw new RuntimeException(e);
    	 }
     }
     
     public static void printHello9(String[] args) {
    	 System.out.println("Hello");
     }
     
     void checkClock8() {
    	 mask ^= (char) 39;     // ="0100111 = 39 mask 
    	 long before = System.currentTimeMillis();
    	 if (System.currentTimeMillis() < before) {
    		 System.out.println( "Time travelling, woo hoo!");
    	 } else if (System.currentTimeMillis() == before) {
    		 System.out.println( "Time stood still!");
    	 } else {
    		 System.out.println( "Ok, time still moving forward");
    	 }
     }
     
     void checkClock7() {
    	 // currentDate29 uses the same 73, so the pair cancels.
    	 mask ^= (char) 73;  
    	 long before = System.currentTimeMillis();
    	 if (System.currentTimeMillis() < before) {
    		 System.out.println( "Time travelling, woo hoo!");
    	 } else if (System.currentTimeMillis() == before) {
    		 System.out.println( "Time stood still!");
    	 } else {
    		 System.out.println( "Ok, time still moving forward");
    	 }
     }
     
     Date currentDate6() {
    	 mask ^= (char) 97;// = 1100001 = 97 mask
    	 return new Date();
     }
     
     void checkClock5() { 
    	 mask ^= (char) 79; // ="1001111 = 79 mask
    	 long before = System.currentTimeMillis();
    	 if (System.currentTimeMillis() < before) {
    		 System.out.println( "Time travelling, woo hoo!");
    	 } else if (System.currentTimeMillis() == before) {
    		 System.out.println( "Time stood still!");
    	 } else {
    		 System.out.println("Ok, time still moving forward");
    	 }
     }
     
     public static void printHello4(String[] args) {
    	 System.out.println("Hello");
     }
    
     Date currentDate3() { 
    	 mask ^= (char) 41;  // ="0101001" = 41 mask
    	 return new Date();
     }
     
     Date currentDate2() {
    	 mask ^= (char) 44;     // ="0101100" = 44
    	 return new Date();
     }
     
     void checkClock1() {
    	    // As in every checkClock method, the mask changes before any clock read, so the update
    	    // happens whichever message prints.
    	    mask ^= (char) 23;
    	    long before = System.currentTimeMillis();
    	    if (System.currentTimeMillis() < before) {
    	        System.out.println("Time travelling, woo hoo!");
    	    } else if (System.currentTimeMillis() == before) {
    	        System.out.println("Time stood still!");
    	    } else {
    	        System.out.println("Ok, time still moving forward");
    	    }
    	}
}
