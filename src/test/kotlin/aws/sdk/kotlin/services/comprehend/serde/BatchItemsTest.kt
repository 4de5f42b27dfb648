/*
 * Exercises the document readers for batch entity results and for several configs. The cases cover
 * deep nesting, unknown keys that must be skipped whole, null elements in lists of structures that
 * must fail, and absent required members that must still build. Each case passes a reference to
 * the reader under test.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.DocumentReadAction
import aws.sdk.kotlin.services.comprehend.model.EntityType
import aws.sdk.kotlin.services.comprehend.model.PiiEntityType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs

class BatchItemsTest {
    @Test
    fun `entities item result with block references and child blocks`() {
        // The second entity omits Score, the offsets and BlockReferences, which checks that absent
        // members do not borrow values from the first entity.
        val item = read(
            """{"Index":2,"Entities":[
              {"Score":0.5,"Type":"PERSON","Text":"Ann","BeginOffset":0,"EndOffset":3,"BlockReferences":[
                {"BlockId":"b1","BeginOffset":4,"EndOffset":7,"ChildBlocks":[
                  {"ChildBlockId":"c1","BeginOffset":5,"EndOffset":6},{"ChildBlockId":"c2","BeginOffset":6,"EndOffset":7}]}]},
              {"Type":"DATE","Text":"May"}]}""",
            ::deserializeBatchDetectEntitiesItemResultDocument,
        )
        assertEquals(2, item.index)
        // Destructuring takes the first two entities in body order.
        val (ann, may) = item.entities!!
        // type?.value gives back the wire string PERSON, while the assertIs below checks that it
        // also maps to the Person variant.
        assertEquals(listOf(0.5f, "PERSON", "Ann", 0, 3), listOf(ann.score, ann.type?.value, ann.text, ann.beginOffset, ann.endOffset))
        assertIs<EntityType.Person>(ann.type)
        val block = ann.blockReferences!!.single()
        assertEquals(listOf("b1", 4, 7), listOf(block.blockId, block.beginOffset, block.endOffset))
        // Child blocks keep body order: c1 covers 5 to 6 and c2 covers 6 to 7, both inside the
        // parent's 4 to 7.
        assertEquals(
            listOf(listOf("c1", 5, 6), listOf("c2", 6, 7)),
            block.childBlocks!!.map { listOf(it.childBlockId, it.beginOffset, it.endOffset) },
        )
        assertEquals(listOf("DATE", "May", null), listOf(may.type?.value, may.text, may.blockReferences))
    }

    @Test
    fun `entity label reader skips unknown keys with nested values`() {
        // The unknown keys hold an object, a mixed array with a nested null, and a boolean. Each
        // must be skipped whole so that Name and Score after them are still found. Other also
        // contains a Name of EMAIL, which must not be taken as the label's name.
        val label = read(
            """{"Other":{"Name":"EMAIL","Score":1},"Name":"SSN","List":[{"Score":2},[3,null]],"Score":0.75,"Flag":true}""",
            ::deserializeEntityLabelDocument,
        )
        // SSN wins over the EMAIL inside Other, so nested keys are not matched at the top level.
        assertIs<PiiEntityType.Ssn>(label.name)
        assertEquals("SSN", label.name?.value)
        assertEquals(0.75f, label.score)
        // An unknown key before Entities holding a look-alike of it, and one inside an entity.
        val item = read(
            """{"Extra":{"Entities":[null],"Index":9},"Index":1,"Entities":[{"Note":[{"Text":"no"}],"Text":"yes"}]}""",
            ::deserializeBatchDetectEntitiesItemResultDocument,
        )
        // The Index 9 inside Extra is ignored, so the top-level 1 is the one kept.
        assertEquals(1, item.index)
        // Only the Text outside the unknown Note array is read, giving yes rather than no.
        assertEquals(listOf("yes"), item.entities!!.map { it.text })
    }

    @Test
    fun `a null element in a list of structures fails the read`() {
        // Each body puts a null one level deeper: directly in Entities, in BlockReferences, and in
        // ChildBlocks after a valid element.
        val lists = listOf(
            """{"Entities":[null]}""",
            """{"Entities":[{"BlockReferences":[null]}]}""",
            """{"Entities":[{"BlockReferences":[{"ChildBlocks":[{"ChildBlockId":"c1"},null]}]}]}""",
        )
        // The json string doubles as the failure message, so a failing case is named in the
        // report.
        for (json in lists) assertFailsWith<DeserializationException>(json) { read(json, ::deserializeBatchDetectEntitiesItemResultDocument) }
        // EntityTypes is also a list of structures, so the same rule holds outside the batch
        // results.
        assertFailsWith<DeserializationException> { read("""{"EntityTypes":[null]}""", ::deserializeEntityRecognitionConfigDocument) }
    }

    @Test
    fun `a document missing required members still builds with their empty values`() {
        // DocumentReaderConfig lacks DocumentReadAction, neither S3Uri is present, and VpcConfig
        // lacks Subnets. Each of these required members must still come back with a value.
        val job = read(
            """{"InputDataConfig":{"DocumentReaderConfig":{"FeatureTypes":["FORMS"]}},"OutputDataConfig":{"KmsKeyId":"kms"},
            "VpcConfig":{"SecurityGroupIds":["sg-1"]}}""",
            ::deserializeKeyPhrasesDetectionJobPropertiesDocument,
        )
        assertEquals("", job.inputDataConfig!!.s3Uri)
        // A missing required enum comes back as SdkUnknown carrying the text "no value provided",
        // not as null.
        val action = assertIs<DocumentReadAction.SdkUnknown>(job.inputDataConfig!!.documentReaderConfig!!.documentReadAction)
        assertEquals("no value provided", action.value)
        assertEquals("", job.outputDataConfig!!.s3Uri)
        assertEquals(listOf("sg-1"), job.vpcConfig!!.securityGroupIds)
        // The missing Subnets becomes an empty list while the given SecurityGroupIds are kept.
        assertEquals(emptyList(), job.vpcConfig!!.subnets)

        // Even an empty object yields an empty entityTypes list rather than null.
        assertEquals(emptyList(), read("{}", ::deserializeEntityRecognitionConfigDocument).entityTypes)
        assertEquals("", read("""{"TestS3Uri":"s3://t"}""", ::deserializeEntityRecognizerAnnotationsDocument).s3Uri)
        // Empty Documents and EntityList objects and an empty EntityTypes item show that the empty
        // defaults apply at every nesting level.
        val recognizer = read(
            """{"InputDataConfig":{"Documents":{},"EntityList":{},"AugmentedManifests":[{"Split":"TRAIN"}],"EntityTypes":[{}]}}""",
            ::deserializeEntityRecognizerPropertiesDocument,
        ).inputDataConfig!!
        val manifest = recognizer.augmentedManifests!!.single()
        assertEquals(
            listOf("", "", "", emptyList<String>(), ""),
            listOf(recognizer.documents?.s3Uri, recognizer.entityList?.s3Uri, manifest.s3Uri, manifest.attributeNames, recognizer.entityTypes.single().type),
        )
    }
}
