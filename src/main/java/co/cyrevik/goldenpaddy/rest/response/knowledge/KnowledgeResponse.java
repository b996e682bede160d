/*
 * Holds an ArrayList of KnowledgeTitle objects in one public field.
 */
package co.cyrevik.goldenpaddy.rest.response.knowledge;

import co.cyrevik.goldenpaddy.model.KnowledgeTitle;

import java.util.ArrayList;

public class KnowledgeResponse {
    public ArrayList<KnowledgeTitle> knowledgeList;
}
