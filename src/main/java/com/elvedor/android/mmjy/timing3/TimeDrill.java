/*
 * Collects instance methods that XOR the parity field with a constant and then perform one fixed
 * action. The actions are: throw a RuntimeException wrapping a checked Exception, return a new
 * Date, print how successive System.currentTimeMillis readings compare, or loop ten empty passes.
 * The static greet methods print Hello and ignore their arguments. parity is the only state the
 * methods share, and because each XOR undoes itself, they may be called in any order.
 */
package com.elvedor.android.mmjy.timing3;

import java.util.Date;

public class TimeDrill {

    /**
     * Every instance method changes this field by XOR. It starts at 0 like any int field, and any
     * method called an even number of times leaves its own bits unchanged.
     */
    private int parity;
	
	/**
	 * Prints one of three messages. current is read once, and each condition then takes its own
	 * fresh reading, so the less-than and equality tests can see different times.
	 */
	void checkClockA() {
	    parity ^= 0x5d;
	    long current = System.currentTimeMillis();

	    // True only if the system clock was moved back between the first and second readings.
	    if (System.currentTimeMillis() < current) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == current)
	    {
	      System.out.println("Time stood still!");
	    }
	    else
	    {
	        System.out.println("Ok, time still moving forward");
	    }

	}

	/**
	 * Ends only by exception. The caught x becomes the cause of the RuntimeException, so
	 * getCause() returns x and the new exception's message is built from x's toString.
	 */
	void rethrowFailureA() {
	     parity ^= 0xd;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception x) {
	      throw new RuntimeException(x);
	    }
	}

	public static void greetAlpha(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date stamped with the current time in milliseconds since the epoch; nothing is
	 * cached, so two calls give two separate objects.
	 */
	Date sampleDateA() {
	    parity ^= 0x2f;
	    Date dt = new Date();
	    return dt;
	}
	
	void checkClockB() {
	    parity ^= 0x61;
	    long current = System.currentTimeMillis();

	    if (System.currentTimeMillis() < current) {
	      System.out.println("Time travelling, woo hoo!");
	    } else if (System.currentTimeMillis() == current) {
	      System.out.println("Time stood still!");
        }
        else {
          System.out.println("Ok, time still moving forward");
        }

	}

	Date sampleDateB() {
	    parity ^= 0x4b;
        Date dt = new Date();
        return dt;
    }

	Date sampleDateC() {
		parity ^= 0x51;
        Date dt = new Date();
        return dt;
    }

	/**
	 * XORs 0x25, the same constant used by checkClockE and checkClockF, so sampleDateD followed by
	 * checkClockE returns parity to its earlier value.
	 */
	Date sampleDateD() {
        parity ^= 0x25;
        Date dt = new Date();
        return dt;
    }
	
	Date sampleDateE() {
        parity ^= 0x64;
        Date dt = new Date();
        return dt;
    }
	
	Date sampleDateF() {
        parity ^= 0x5f;
        Date dt = new Date();
        return dt;
    }
	
	Date sampleDateG() {
        parity ^= 0xb;
        Date dt = new Date();
        return dt;
    }

	void rethrowFailureB() {
	    parity ^= 0x9;
        try {
	      throw new Exception("Failed");
	    } catch (Exception x) {
	      throw new RuntimeException(x);
	    }
	}

	void rethrowFailureC() {
	    parity ^= 0x37;
        try {
	      throw new Exception("Failed");
	    } catch (Exception x) {
	      throw new RuntimeException(x);
	    }
	}

	/**
	 * Both this method and sampleDateG XOR 0xb, so calling both cancels out: from 0, parity goes
	 * to 0xb and then back to 0.
	 */
	Date sampleDateH() {
	    parity ^= 0xb;
	    Date dt = new Date();
	    return dt;
	}
	
	void rethrowFailureD() {
	    parity ^= 0x5d;
	    try {
	      throw new Exception("Failed");
	    } catch (Exception x) {
	      throw new RuntimeException(x);
	    }
	}
	
	void checkClockC() {
	    parity ^= 0x10;
	    long current = System.currentTimeMillis();

	    if (System.currentTimeMillis() < current)
	    {
	      System.out.println("Time travelling, woo hoo!");
	    }     
	    else if (System.currentTimeMillis() == current)
	    {
	      System.out.println("Time stood still!");
	    }
	
	    else
	    {
	          System.out.println("Ok, time still moving forward");
	    }
	
	}

	void checkClockD() {
        parity ^= 0x23;
        // The two calls in the conditions below come after this one, so they measure elapsed time
        // from this first reading.
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current)
        {
          System.out.println("Time travelling, woo hoo!");
        }     
        else if (System.currentTimeMillis() == current)
        {
          System.out.println("Time stood still!");
        }
    
        else
        {
              System.out.println("Ok, time still moving forward");
        }
    
    }

	void rethrowFailureE() {
       parity ^= 0x62;
       try {
         throw new Exception("Failed");
       } catch (Exception x) {
         throw new RuntimeException(x);
       }
   }

	public static void greetBeta(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Identical to checkClockF, including the 0x25 constant, so calling one and then the other
	 * leaves parity unchanged.
	 */
	void checkClockE() {
        parity ^= 0x25;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current)
        {
          System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }

    }

	public static void greetGamma(String[] args) {
		System.out.println("Hello");
	}

	void checkClockF() {
        parity ^= 0x25;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current) {
          System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == current)
        {
          System.out.println("Time stood still!");
        }
        else
        {
            System.out.println("Ok, time still moving forward");
        }

    }

	Date sampleDateI() {
       parity ^= 0x59;
       Date dt = new Date();
       return dt;
   }

	void rethrowFailureF() {
       parity ^= 0x19;
       try {
         throw new Exception("Failed");
       } catch (Exception x) {
         throw new RuntimeException(x);
       }
   }

	public static void greetDelta(String[] args) {
		System.out.println("Hello");
	}

	void checkClockG() {
        parity ^= 0x46;
        long current = System.currentTimeMillis();

        if (System.currentTimeMillis() < current)
        {
          System.out.println("Time travelling, woo hoo!");
        }     
        else if (System.currentTimeMillis() == current)
        {
          System.out.println("Time stood still!");
        }      
        
        else
        {
          System.out.println("Ok, time still moving forward");
        }

    }

	public static void greetEpsilon(String[] args) {
		System.out.println("Hello");
	}

	Date sampleDateJ() {
	   parity ^= 0x5;
	   Date dt = new Date();
	   return dt;
	}

	public static void greetZeta(String[] args) {
		System.out.println("Hello");
	}

	void checkClockH() {
	    parity ^= 0x31;
	    long current = System.currentTimeMillis();

	    if (System.currentTimeMillis() < current)
	    {
	      System.out.println("Time travelling, woo hoo!");
	    }     
	    else if (System.currentTimeMillis() == current)
	    {
	      System.out.println("Time stood still!");
	    }      
	         
	    else
	    {
	      System.out.println("Ok, time still moving forward");
	    }
	
	}

	Date sampleDateK() {
	   parity ^= 0x2;
	   Date dt = new Date();
	   return dt;
	}

	Date sampleDateL() {
	   parity ^= 0x36;
	   Date dt = new Date();
	   return dt;
	}

	/**
	 * The loop header ends in an empty statement, so the ten passes change nothing but i, and the
	 * parity XOR is the method's only lasting effect.
	 */
	void spinA() {
	   parity ^= 0x1e;
	     for (int i= 0; i<10; i++)
	    ;
	}

	void spinB() {
 	   parity ^= 0x5d;
        for (int i= 0; i<10; i++)
       ;	
	}

	void spinC() {
	   parity ^= 0x30;
	    for (int i= 0; i<10; i++)
	   ;    
	}

	void spinD() {
	   parity ^= 0x2f;
	    for (int i= 0; i<10; i++)
	   ;    
	}

	void spinE() {
 	   // Uses 0x1e like spinA, so spinA followed by spinE restores parity.
 	   parity ^= 0x1e;
        for (int i= 0; i<10; i++)
       ;    
	}

	void spinF() {
    	parity ^= 0x2e;
        for (int i= 0; i<10; i++)
       ;    
	}
	
	void spinG() {
    	parity ^= 0x5f;
        for (int i= 0; i<10; i++)
       ;    
	}

	void spinH() {
    	parity ^= 0x34;
        // Ten empty passes, the same as the other spin methods, with 0x34 as the only
        // distinguishing value.
        for (int i= 0; i<10; i++)
       ;    
	}

}
