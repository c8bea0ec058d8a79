// Stand-in for MVPArms' IRepositoryManager, written from this app's callers.
package com.jess.arms.integration;

/** The models keep it (BaseModel) and call nothing on it: the app reaches its API through MaoNetWorkManager. */
public interface IRepositoryManager {
}
